/*
 * Handles collect clicks on the article detail screen, using the kind number fixed at
 * construction. Kind 0 needs a logged-in non-visitor. For one, it flips the shared article's
 * collect status between "1" and "-1" in place and moves the collect count to match. It then
 * launches an ArticleCollectContinuation on the view model with the article id and the new status.
 * Any other kind navigates to the login route and dismisses the register dialog.
 */
package app.article;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel;

import app.article2.ArticleCollectContinuation;
import kotlin.jvm.internal.Intrinsics;
import com.dalbenor.weather.base.UserManager;

public final class ArticleCollectListener implements View.OnClickListener {
   public final int kind;
   public final ArticleDetailActivity activity;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            if ((UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor() ? 1 : 0) == 0) {
               this.activity.showRegisterDialog();
            } else {
               ArticleModel article = this.activity.article;
               // This default is sent when the article or its status is null; a missing article
               // therefore sends "-1".
               String status = "-1";
               if (article != null) {
                  // Toggle the collect status locally
                  article.setCollectStatus(Intrinsics.areEqual(article.getCollectStatus(), "1") ? "-1" : "1");
               }
               // The count follows the status just written: "1" adds one and anything else
               // subtracts one. For example, status "-1" with 5 collects becomes "1" with 6.
               ArticleModel current = this.activity.article;
               if (Intrinsics.areEqual(current == null ? null : current.getCollectStatus(), "1")) {
                  ArticleModel model = this.activity.article;
                  if (model != null) {
                     model.setArtCollect(model.getArtCollect() + 1);
                  }
               } else {
                  ArticleModel model = this.activity.article;
                  if (model != null) {
                     model.setArtCollect(model.getArtCollect() - 1);
                  }
               }
               // Without a view model the local toggle and count change stay, but no request is
               // launched.
               ArticleDetailViewModel viewModel = this.activity.viewModel;
               if (viewModel != null) {
                  String articleId = String.valueOf(this.activity.articleId);
                  ArticleModel model = this.activity.article;
                  if (model != null) {
                     String collectStatus = model.getCollectStatus();
                     if (collectStatus != null) {
                        status = collectStatus;
                     }
                  }
                  viewModel.launchUI(new ArticleCollectContinuation(articleId, status, viewModel));
               }
            }
            return;
         }
         default: {
            // Navigation to the login route is started before the dialog is dismissed.
            ARouter.getInstance().build("/login/home/login_activity").navigation();
            this.activity.getRegisterDialog().dismiss();
            return;
         }
      }
   }

   public ArticleCollectListener(ArticleDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
