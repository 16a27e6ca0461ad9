/*
 * Sets the host activity window back to full opacity when a popup closes, undoing the 0.7 alpha
 * that InputPopupWindow applies. The kind decides the cast: 0 expects an ArticleDetailActivity and
 * any other value a ConsultDetailActivity. The same restore steps follow in both cases.
 */
package app.article;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalbenor.lib_base.base.BaseDataBindingActivity;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.tab3.activity.ConsultDetailActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final int kind;
   public final BaseDataBindingActivity activity;

   @Override
   public final void onDismiss() {
      WindowManager.LayoutParams params = null;
      switch (this.kind) {
         case 0: {
            // The cast throws ClassCastException if the stored activity is not the type this kind
            // expects.
            Activity host = (ArticleDetailActivity) this.activity;
            Window window = host.getWindow();
            if (window != null) {
               params = window.getAttributes();
            }
            if (params != null) {
               // Restore full opacity of the host window
               params.alpha = 1.0F;
            }
            // Attributes edited in place take effect only through setAttributes, so this
            // write-back is what makes the alpha change visible.
            Window window1 = host.getWindow();
            if (window1 != null) {
               window1.setAttributes(params);
            }
            return;
         }
         default: {
            Activity host = (ConsultDetailActivity) this.activity;
            Window window = host.getWindow();
            if (window != null) {
               params = window.getAttributes();
            }
            if (params != null) {
               params.alpha = 1.0F;
            }
            Window window1 = host.getWindow();
            if (window1 != null) {
               window1.setAttributes(params);
            }
            return;
         }
      }
   }

   public PopupDismissListener(BaseDataBindingActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
