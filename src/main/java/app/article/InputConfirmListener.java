/*
 * Confirm-button listener for an InputPopupWindow that passes the typed text to the given
 * one-argument action and then closes the window.
 */
package app.article;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class InputConfirmListener implements View.OnClickListener {
   public final int kind;
   public final InputPopupWindow inputWindow;
   public final Function1 action;

   @Override
   public final void onClick(View view) {
      Editable editable = null;
      switch (this.kind) {
         case 0: {
            EditText messageInput = this.inputWindow.messageInput;
            // With no input field the text becomes the string "null", because String.valueOf on a
            // null reference returns that.
            this.action.invoke(String.valueOf(messageInput != null ? messageInput.getText() : editable));
            // Dismissal comes after the action, so the action runs while the window is still
            // showing.
            this.inputWindow.dismiss();
            return;
         }
         default: {
            EditText messageInput = this.inputWindow.messageInput;
            this.action.invoke(String.valueOf(messageInput != null ? messageInput.getText() : editable));
            this.inputWindow.dismiss();
            return;
         }
      }
   }

   public InputConfirmListener(InputPopupWindow inputWindow, Function1 action, int kind) {
      this.kind = kind;
      this.inputWindow = inputWindow;
      this.action = action;
   }
}
