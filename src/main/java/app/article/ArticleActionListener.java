/*
 * Routes clicks on the article detail screen by the kind number fixed at construction. Kind 0
 * opens comment entry for a logged-in non-visitor and shows the login dialog to everyone else.
 * Kind 1 scrolls the content list to position 2. Any other kind dismisses the register dialog.
 */
package app.article;

import android.view.View;

import com.dalbenor.weather.databinding.ActivityNewsDetailBinding;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;

import com.dalbenor.weather.base.UserManager;

public final class ArticleActionListener implements View.OnClickListener {
   public final int kind;
   public final ArticleDetailActivity activity;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            // Commenting needs a login that is not a visitor's; a visitor gets the login dialog
            // instead.
            if ((UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor() ? 1 : 0) == 0) {
               this.activity.showRegisterDialog();
            } else {
               // A new PostCommentAction bound to this activity is handed to setReplyListener on
               // every such click.
               this.activity.setReplyListener(new PostCommentAction(this.activity));
            }
            return;
         }
         case 1: {
            // Scroll the list to the comment section
            ((ActivityNewsDetailBinding) this.activity.getBinding()).rvContent.scrollToPosition(2);
            return;
         }
         // Every kind other than 0 and 1, negatives included, lands here.
         default: {
            this.activity.getRegisterDialog().dismiss();
            return;
         }
      }
   }

   public ArticleActionListener(ArticleDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
