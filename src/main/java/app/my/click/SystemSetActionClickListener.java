/*
 * Click handler on the system settings screen, with the action code chosen at construction. Action
 * 0 shows the clear-cache dialog and keeps it in the activity's customDialog. Action 1 opens the
 * name-setting route with request code 102. Any other code handles the read-storage permission.
 */
package app.my.click;

import android.view.View;

import com.hb.tbm.R;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.ui.my.MySystemSetActivity;

import permission.PermissionHelper;

import dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

public final class SystemSetActionClickListener implements View.OnClickListener {
    public final int action;
    public final MySystemSetActivity activity;

    public SystemSetActionClickListener(MySystemSetActivity mySystemSetActivity, int i) {
        this.action = i;
        this.activity = mySystemSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MySystemSetActivity settingsActivity = this.activity;
                // The dismiss branches of the other settings listeners read customDialog, so it
                // has to be assigned here before they run.
                settingsActivity.customDialog = DialogHelper.showCustomDialog(settingsActivity.getSelf(), R.layout.dialog_clear_cache, new SystemSetDialogInit(settingsActivity));
                break;
            }
            case 1: {
                BaseViewBindingActivity settingsActivity = this.activity;
                ARouter.getInstance()
                        .build("/act/tab5/system/setName")
                        .navigation(settingsActivity.getSelf(), 102);
                break;
            }
            default: {
                MySystemSetActivity settingsActivity = this.activity;
                // When read-storage is already granted, a dialog warns about turning it off, and
                // its confirm button goes to AvatarUpdateListener, which dismisses it and requests
                // the permission again. Without the permission, it is requested directly.
                if (PermissionHelper.hasPermissions(settingsActivity.getSelf(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    final NoticeDialog alertDialogBuilder = new NoticeDialog(settingsActivity.getSelf());
                    alertDialogBuilder.setTitle("提示");
                    alertDialogBuilder.setMsg("关闭后可能影响发布/保存/修改图片、文件等功能");
                    alertDialogBuilder.setCancel("取消");
                    alertDialogBuilder.setEnter("确定");
                    // Cancel only closes the warning and changes nothing.
                    alertDialogBuilder.setOnCancelClickListener(new NoticeDialog.CancelClickListener() {
                        @Override
                        public final void cancel(BaseDialog dialog2) {
                            dialog2.dismiss();
                        }
                    });
                    alertDialogBuilder.setOnClickListener(new AvatarUpdateListener(settingsActivity));
                    alertDialogBuilder.show();
                    break;
                } else {
                    PermissionHelper.request(settingsActivity.getSelf(), "android.permission.READ_EXTERNAL_STORAGE");
                    break;
                }
            }
        }
    }
}
