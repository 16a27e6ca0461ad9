/*
 * Click handler for a comment input popup. Every type value takes the same steps: it sends the
 * popup's current text as a String to the given action, then dismisses the popup.
 */
package app.player.callbacks;

import android.view.View;

import app.article.InputPopupWindow;
import com.dalbenor.weather.ui.player.CommentFragment;
import kotlin.jvm.functions.Function1;

public final class CommentSubmitClickListener implements View.OnClickListener {
    public CommentSubmitClickListener(InputPopupWindow inputPopupWindow, Function1 function1, int i) {
        this.type = i;
        this.inputWindow = inputPopupWindow;
        this.action = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0: {
                InputPopupWindow inputPopupWindow = this.inputWindow;
                Function1 function1 = this.action;
                // The input field is checked for null before its text is read. The action runs
                // before dismiss, so it sees the popup still showing.
                function1.invoke(String.valueOf(inputPopupWindow.messageInput == null ? null : inputPopupWindow.messageInput.getText()));
                inputPopupWindow.dismiss();
                break;
            }

            default: {
                InputPopupWindow inputPopupWindow = this.inputWindow;
                Function1 function1 = this.action;
                function1.invoke(String.valueOf(inputPopupWindow.messageInput == null ? null : inputPopupWindow.messageInput.getText()));
                inputPopupWindow.dismiss();
                break;
            }
        }
    }


    public final InputPopupWindow inputWindow;
    public final Function1 action;
    public final int type;
}
