/*
 * Handles taps on the image grid's add cell. When the all-files storage permission is already
 * granted, the tap goes straight to the adapter's item listener; otherwise a notice dialog
 * explains why the permission is needed. Confirming the dialog dismisses it and requests the
 * permission through the current top activity, and the request path depends on whether that
 * activity is a data-binding or view-binding base activity. Declining only dismisses the dialog.
 */
package com.dalbenor.weather.widget.image.lib;

import app.error.LoadMoreTriggerHolder;

import android.app.Activity;
import android.view.View;

import callbacks.ActionRunner;

import com.dalbenor.lib_base.base.BaseDataBindingActivity;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;

import permission.PermissionHelper;

import com.dalbenor.lib_base.dialog.BaseDialog;

import upload.UploadCallback;

import app.config.ActivityManager;

import callbacks.ActionRunnerWrapper;
import com.dalbenor.lib_base.dialog.NoticeDialog;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final CommonGridImageChooseAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Checked on every click, so once the permission has been granted the dialog is skipped
        // entirely.
        boolean hasPermission = PermissionHelper.hasPermissions(v.getContext(), "android" + ".permission.MANAGE_EXTERNAL_STORAGE");
        if (hasPermission) {
            CommonGridImageChooseAdapter.ItemActionListener listener = this.adapter.itemListener;
            // With no listener set, a click with the permission granted does nothing.
            if (listener != null) {
                listener.onAddClick();
                return;
            }
            return;
        }
        NoticeDialog builder = new NoticeDialog(v.getContext());
        builder.setTitle("示例应用需要存储权限");

        builder.setMsg("如果不允许，则无法使用图片选择功能，系统中需要使用图片预览和选取的相应功能将不可用");
        builder.setCancel("不允许");
        builder.setCancelBtnGone();
        builder.setEnter("允许");
        builder.setOnCancelClickListener(new StoragePermissionCancelListener());
        builder.setOnClickListener(new NoticeDialog.ClickListener() {
            @Override
            public final void enter(BaseDialog dialog) {
                dialog.dismiss();
                // Built before the activity checks, so it exists even when no request is made.
                UploadCallback uploadCallback = new UploadCallback(this);
                // The activity comes from the shared activity manager's current record; if it is
                // null, finishing or destroyed, confirming only dismisses the dialog.
                Activity topActivity = ActivityManager.instance.currentRecord().activity;
                if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                    boolean isDataBinding = topActivity instanceof BaseDataBindingActivity;
                    if (isDataBinding || topActivity instanceof BaseViewBindingActivity) {
                        // Data-binding activities get a new PermissionHelper that requests the
                        // permission directly, with the callback wrapped first in an ActionRunner
                        // and then in a LoadMoreTriggerHolder.
                        if (isDataBinding) {
                            BaseDataBindingActivity dataActivity = (BaseDataBindingActivity) topActivity;
                            ActionRunner actionRunner = new ActionRunner(uploadCallback);
                            PermissionHelper permissionHelper = new PermissionHelper(dataActivity);
                            permissionHelper.setPermission("android" + ".permission.MANAGE_EXTERNAL_STORAGE");
                            permissionHelper.request(new LoadMoreTriggerHolder(actionRunner));
                            return;
                        }
                        // View-binding activities request through their own method with an
                        // ActionRunnerWrapper; an activity of any other type gets no request at
                        // all.
                        if (topActivity instanceof BaseViewBindingActivity) {
                            ((BaseViewBindingActivity) topActivity).requestStorageManagePermission(new ActionRunnerWrapper(uploadCallback));
                        }
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * The adapter is stored so its item listener is read at click time, not when the listener is
     * constructed.
     */
    public StoragePermissionClickListener(CommonGridImageChooseAdapter adapter) {
        this.adapter = adapter;
    }
}
