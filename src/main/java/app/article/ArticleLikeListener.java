package app.article;

import android.view.View;

import com.norsarel.libnetwork.model.ArticleModel;
import com.norsarel.libnetwork.model.WxShareVo;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel;

import app.article2.ArticleGoodContinuation;
import dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import com.dalbenor.weather.base.UserManager;
import share.ShareMenuListener;
import util.OptionList;

public final class ArticleLikeListener implements View.OnClickListener {
   public final int kind;
   public final ArticleDetailActivity activity;

   @Override
   public final void onClick(View view) {
      // Kind 0 opens the share menu and any other kind toggles the like state; both need a
      // logged-in, non-guest user.
      switch (this.kind) {
         case 0: {
            if ((UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor() ? 1 : 0) == 0) {
               this.activity.showLoginDialog();
            } else {
               // shareVo is passed on as read at click time, without a null check here.
               WxShareVo shareVo = this.activity.shareVo;
               ShareActionCallback shareCallback = new ShareActionCallback(this.activity);
               ShareResultCallback resultCallback = new ShareResultCallback(this.activity);
               OptionList options = new OptionList<>(false, 1, null);
               options.add("\u5fae\u4fe1\u597d\u53cb");
               options.add("QQ\u597d\u53cb");
               options.add("\u590d\u5236\u94fe\u63a5");
               DialogHelper.showBottomMenu(this.activity, this.activity, 3, options,
                       new ShareMenuListener(shareVo, shareCallback, resultCallback));
            }
            return;
         }
         default: {
            if ((UserManager.INSTANCE.isLogin() && !UserManager.INSTANCE.isLoginVisitor() ? 1 : 0) == 0) {
               this.activity.showLoginDialog();
            } else {
               ArticleModel article = this.activity.article;
               // "-1" is sent when the article or its good status is null.
               String status = "-1";
               if (article != null) {
                  // Toggle the like status locally
                  article.setGoodStatus(Intrinsics.areEqual(article.getGoodStatus(), "1") ? "-1" : "1");
               }
               ArticleModel current = this.activity.article;
               // The like count follows the already flipped status, so 10 becomes 11 on like and
               // 10 again when the like is undone.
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
               // The id and status are read after the local update, so the request carries the new
               // state.
               String articleId = String.valueOf(this.activity.articleId);
               ArticleModel model = this.activity.article;
               if (model != null) {
                  model.getGoodStatus();
               }
               // With no viewModel the request is skipped, but the local toggle and count change
               // stay.
               ArticleDetailViewModel viewModel = this.activity.viewModel;
               if (viewModel != null) {
                  ArticleModel latest = this.activity.article;
                  if (latest != null) {
                     String goodStatus = latest.getGoodStatus();
                     if (goodStatus != null) {
                        status = goodStatus;
                     }
                  }
                  viewModel.launch(new ArticleGoodContinuation(articleId, status, viewModel, null));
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
