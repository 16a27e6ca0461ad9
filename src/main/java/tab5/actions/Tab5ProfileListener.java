/*
 * Handles profile clicks on Tab5Fragment, chosen by kind. 0 previews the user's avatar. 1 opens
 * the view model's dataUrl in WebViewActivity. 2 shows the cancel-account dialog. 3 closes the
 * dialog. Any other kind closes the dialog and logs out. Kinds 3 and above act on the dialog that
 * kind 2, or another listener, stored in the fragment's customDialog field.
 */
package tab5.actions;

import android.app.Dialog;
import android.view.View;

import com.norsarel.libnetwork.model.Login;
import com.norsarel.libnetwork.model.LoginBean;
import com.norsarel.libnetwork.vo.WebViewArguments;
import com.hb.tbm.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenor.lib_base.base.CommonBaseActivity;
import com.dalbenor.weather.ui.tab5.Tab5Fragment;
import com.dalbenor.weather.ui.tab5.Tab5ViewModel;
import com.dalbenor.weather.ui.web.WebViewActivity;

import java.util.ArrayList;

import dialog.DialogHelper;
import com.dalbenor.weather.base.UserManager;
import com.dalbenor.lib_base.image.lib.ImageChooseHelper;

/**
 * 其他 listener
 */
public final class Tab5ProfileListener implements View.OnClickListener {
    public final int kind;
    public final Tab5Fragment fragment;

    public Tab5ProfileListener(Tab5Fragment f, int identity) {
        this.kind = identity;
        this.fragment = f;
    }

   @Override
   public final void onClick(View v) {
       switch (kind) {
           case 0:
               Tab5Fragment f = this.fragment;
               LoginBean loginBean = UserManager.INSTANCE.getLogin();
               Login login = loginBean == null ? null : loginBean.getAppUser();
               // The preview only runs when the logged-in user has a non-null icon. A missing
               // login or user skips it.
               if ((login != null ? login.getIcon() : null) != null) {
                   final ArrayList<LocalMedia> selectList = new ArrayList<>();
                   LocalMedia media = new LocalMedia();
                   // The login is read again through UserManager to fill a one-item list with the
                   // icon path.
                   LoginBean loginBean2 = UserManager.INSTANCE.getLogin();
                   Login login2 = loginBean2 == null ? null : loginBean2.getAppUser();
                   media.setPath(login2 != null ? login2.getIcon() : null);
                   selectList.add(media);
                   // 点击头像预览
                   ImageChooseHelper.Companion.inst(f.getContext()).onlyPreviewSomeImage(selectList, 0);
               }
               break;
           case 1:
               Tab5Fragment fm = this.fragment;
               final String webViewUrl = ((Tab5ViewModel) fm.getViewModel()).dataUrl;
               // 判空
               boolean check = webViewUrl == null || webViewUrl.length() == 0;
               if (!check) {
                   // dataUrl is read from the view model a second time here. The arguments are
                   // fixed empty strings and false flags.
                   WebViewActivity.Companion.start(((Tab5ViewModel) fm.getViewModel()).dataUrl, new WebViewArguments("", false, "", false, false));
               }

               break;
           case 2:
               Tab5Fragment tb = this.fragment;
               // 显示弹窗
               CommonBaseActivity activity_k = tb.activity;
               // ConfirmCancelDialogBinder is built with the fragment, and the dialog is kept in
               // customDialog for the dismiss cases below.
               tb.customDialog = DialogHelper.showCustomDialog(activity_k, R.layout.dialog_cancel_account, new ConfirmCancelDialogBinder(tb));
               break;

           // 关闭弹窗
           case 3:
               Tab5Fragment host_a = this.fragment;
               Dialog customDialog = host_a.customDialog;
               if (customDialog != null) {
                   customDialog.dismiss();
               } else {
                   throw null;
               }
               break;
           // 关闭弹窗并退出登录
           default:
               Tab5Fragment logout = this.fragment;
               Dialog dialog_logout = logout.customDialog;
               if (dialog_logout != null) {
                   dialog_logout.dismiss();
                   // 退出登录操作
                   logout.logout();
               } else {
                   throw null;
               }
       }
   }
}
