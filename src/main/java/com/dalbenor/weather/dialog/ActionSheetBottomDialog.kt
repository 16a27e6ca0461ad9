package com.dalbenor.weather.dialog

import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog

import dialog.DialogCancelListener

class ActionSheetBottomDialog protected constructor() : AppCompatDialog(null), DialogCancelListener {


    /**
     * The window is non-focusable only while super.show() runs, so appearing does not take focus;
     * input is accepted afterwards.
     */
    override fun show() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        super.show()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCancel() {
        dismiss()
    }
}
