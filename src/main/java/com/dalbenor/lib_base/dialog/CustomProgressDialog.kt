/*
 * Shows a loading dialog that fills the window and displays a tips text. onCreate can apply
 * fullscreen or status-bar flags, then inflates the layout, stretches the window to match its
 * parent and copies the stored message into the text view. setMessageText can be called before or
 * after the dialog is created, because the text is also kept in message for onCreate to apply.
 */
package com.dalbenor.lib_base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.dalbenor.lib_base.R

class CustomProgressDialog(
    context: Context,
    private var mFullScreen: Boolean = false,
    private var mHideStausBar: Int = 0
) : Dialog(context, R.style.CustomProgressDialog) {

    private var tv_dialog_tips: TextView? = null
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 全屏显示
        if (mFullScreen) {
            // An error while setting the flags is only printed, so the dialog is still shown.
            try {
                val decorView = window!!.decorView
                val uiOptions =
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                decorView.systemUiVisibility = uiOptions
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // 是否隐藏状态栏
        if (mHideStausBar == 1) {
            // 隐藏状态栏
            val decorView = window!!.decorView
            // When both options are on, this replaces the immersive flags set above with
            // FULLSCREEN alone.
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            actionBar?.hide()
        }

        setContentView(R.layout.common_loading_dialog)
        initViews()
        //调整dialog背景大小
        val dialogWindow = this.window
        val lp = dialogWindow!!.attributes
        dialogWindow.setGravity(Gravity.CENTER)

        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // Applies text passed to setMessageText before the dialog was created.
        tv_dialog_tips!!.text = message
        //调整dialog背景大小
        dialogWindow.attributes = lp
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(false)
    }


    private fun initViews() {
        tv_dialog_tips = findViewById<TextView>(R.id.tv_dialog_tips)
    }

    /**
     * @param tips show message
     */
    fun setMessageText(tips: String) {
        // If the view is not found yet, only message is kept, and onCreate applies it later.
        tv_dialog_tips = findViewById<TextView>(R.id.tv_dialog_tips)
        if (tv_dialog_tips != null) {
            tv_dialog_tips!!.text = tips
        }
        this.message = tips
    }

}
