/*
 * Handles two article detail actions behind the same login check. A logged-in non-visitor gets the
 * share dialog for kind 0 and a like toggle for any other kind; everyone else gets the register
 * dialog. The like path flips the shared article's good status between "1" and "-1" and moves the
 * love count one step the same way. It then launches an ArticleGoodContinuation on the view model
 * with the article id and the resulting status.
 */
package app.article;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.model.WxShareVo;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel;

import app.article2.ArticleGoodContinuation;
import kotlin.jvm.internal.Intrinsics;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.weather.widget.ShareUIHelper;

public final class ArticleLikeListener implements View.OnClickListener {
   public final int kind;
   public final ArticleDetailActivity activity;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            if ((UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor() ? 1 : 0) == 0) {
               this.activity.showRegisterDialog();
            } else {
               // shareVo is passed on as read at click time, without a null check here.
               // The menu offers WeChat, QQ and copying the link.
               WxShareVo shareVo = this.activity.getWxShareVo();
               // The activity is passed twice, and new WeChat and QQ share actions are built for
               // each dialog shown.
               ShareUIHelper.INSTANCE.showShareDialog(this.activity, this.activity, shareVo,
                       new WechatShareAction(this.activity), new QqShareAction(this.activity));
            }
            return;
         }
         default: {
            if ((UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor() ? 1 : 0) == 0) {
               this.activity.showRegisterDialog();
            } else {
               ArticleModel article = this.activity.article;
               // This default is sent when the article or its good status is null.
               String status = "-1";
               if (article != null) {
                  // Toggle the like status locally
                  article.setGoodStatus(Intrinsics.areEqual(article.getGoodStatus(), "1") ? "-1" : "1");
               }
               ArticleModel current = this.activity.article;
               // Reads the status just toggled: "1" means the user now likes the article, so the
               // love count rises. For example, "1" with 3 likes becomes "-1" with 2.
               if (Intrinsics.areEqual(current == null ? null : current.getGoodStatus(), "1")) {
                  ArticleModel model = this.activity.article;
                  if (model != null) {
                     model.setArtLove(model.getArtLove() + 1);
                  }
               } else {
                  ArticleModel model = this.activity.article;
                  if (model != null) {
                     model.setArtLove(model.getArtLove() - 1);
                  }
               }
               // The article id is read from the activity at click time and sent as text.
               String articleId = String.valueOf(this.activity.articleId);
               ArticleModel model = this.activity.article;
               if (model != null) {
                  model.getGoodStatus();
               }
               // Without a view model only the local toggle and count change remain.
               ArticleDetailViewModel viewModel = this.activity.viewModel;
               if (viewModel != null) {
                  ArticleModel latest = this.activity.article;
                  if (latest != null) {
                     String goodStatus = latest.getGoodStatus();
                     if (goodStatus != null) {
                        status = goodStatus;
                     }
                  }
                  viewModel.launchUI(new ArticleGoodContinuation(articleId, status, viewModel));
               }
            }
            return;
         }
      }
   }

   public ArticleLikeListener(ArticleDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
