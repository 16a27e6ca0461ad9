/*
 * Builds a simple dialog from dialog_custom_layout, with an optional title, content text, confirm
 * button, bottom close view and a replacement content view. Callers chain Builder setters, which
 * only record values in a lazily created CustomParams. create() then builds the dialog, whose init
 * sets the layout, and CustomParams.apply passes each stored value to the dialog's private
 * setters. Text setters hide their view when the text is null or blank, and both click handlers
 * dismiss the dialog before running the caller's callback. In landscape, show() places ScreenUtils
 * window calls around the platform show.
 */
package com.dalbenor.weather.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.dalbenor.lib_base.layout.TDLinearLayout
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.weather.R
import android.widget.TextView

class CustomDialog(context: Context) : Dialog(context, R.style.NewDialog) {
    init {
        setContentView(R.layout.dialog_custom_layout)
    }

    // the views of dialog_custom_layout
    private val tv_title: TextView get() = findViewById(R.id.tv_title)
    /**
     * Each of these getters calls findViewById on every access instead of caching the view; the
     * lookups work because init has already set the content view.
     */
    private val tv_content: TextView get() = findViewById(R.id.tv_content)
    private val tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
    private val v_bottom: View get() = findViewById(R.id.v_bottom)

    /**
     * 是否横屏
     */
    private fun isLand(): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Orientation is read again for each check, so every step follows the current configuration;
     * two ScreenUtils calls run before super.show() and two after it, in this order.
     */
    override fun show() {
        if (isLand()) {
            window?.run { ScreenUtils.hideSystemUI(this) }
        }
        if (isLand()) {
            window?.let { window ->
                ScreenUtils.focusNotAle(window)
            }
        }
        super.show()
        if (isLand()) {
            ScreenUtils.hideSystemNavigationBar(this)
        }
        if (isLand()) {
            window?.let { window ->
                ScreenUtils.clearFocusNotAle(window)
            }
        }
    }

    /**
     * 设置标题
     */
    private fun setCustomTitle(title: CharSequence?) {
        tv_title.text = title
        // isVisible false sets GONE, so a null, empty or whitespace-only title takes no space in
        // the layout.
        tv_title.isVisible = !title.isNullOrBlank()
    }

    /**
     * 设置内容
     */
    private fun setContent(content: CharSequence?) {
        tv_content.text = content
        tv_content.isVisible = !content.isNullOrBlank()
    }

    /**
     * 设置确定按钮
     */
    private fun setConfirm(confirm: CharSequence?) {
        tv_confirm.text = confirm
        tv_confirm.isVisible = !confirm.isNullOrBlank()
    }

    /**
     * 设置确定按钮点击事件
     */
    private fun setConfirmClickCallback(confirm: (() -> Unit)?) {
        // Dismiss comes first, so tapping closes the dialog even when confirm is null; the
        // callback runs only after the dismiss call.
        tv_confirm.setOnClickListener {
            dismiss()
            confirm?.invoke()
        }
    }

    /**
     * 设置底部是否显示
     */
    private fun setShowBottom(show: Boolean) {
        v_bottom.isVisible = show
    }

    /**
     * 设置关闭按钮点击事件
     */
    private fun setCloseClickCallback(close: (() -> Unit)?) {
        // The bottom view doubles as the close control: a tap dismisses the dialog and then runs
        // the optional close callback.
        v_bottom.setOnClickListener {
            dismiss()
            close?.invoke()
        }
    }

    /**
     * 设置自定义布局
     */
    private fun setCustomContentView(
        view: View?,
        bind: ((View) -> Unit)?,
        canceledOnTouchOutside: Boolean
    ) {
        // With no view (never set, or inflation failed in the Builder), the container keeps the
        // layout's default content.
        view?.let {
            findViewById<TDLinearLayout>(R.id.li_container)?.apply {
                removeAllViews()
                // The custom view's clickability follows canceledOnTouchOutside.
                view.isClickable = canceledOnTouchOutside
                addView(view)
                setPadding(0, 0, 0, 0)
                // setOnClickListener makes the container clickable, so the next line must come
                // after it to switch clicking off again when outside-touch cancelling is disabled;
                // then taps on the container do not dismiss.
                setOnClickListener { dismiss() }
                isClickable = canceledOnTouchOutside
                setSolidAndStrokeColor(Color.TRANSPARENT, Color.TRANSPARENT)
                setRippleColor(Color.TRANSPARENT)
                layoutParams?.apply {
                    // Landscape fills the parent. In portrait the height/width ratio picks the
                    // width: 1080x1920 gives 1.78, which is at least 4/3, so the full 1080 px is
                    // used; 1600x2000 gives 1.25, which is below 4/3, so the width is 1600*0.7 =
                    // 1120 px.
                    width = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ViewGroup.LayoutParams.MATCH_PARENT else ScreenUtils.getScreenWidth().let { screenWidth ->
                        ScreenUtils.getScreenHeight().let { screenHeight ->
                            val prop = screenHeight.toFloat() / screenWidth
                            if (prop < 4f / 3) (screenWidth * 0.7f).toInt() else screenWidth
                        }
                    }
                }
                // bind receives the container, not the custom view, so the callback reaches the
                // inflated views through this.
                bind?.invoke(this)
            }
        }
    }

    class Builder(private val context: Context) {
        /**
         * lazy creates the params on the first setter call or in create(), holding the Builder's
         * context.
         */
        private val params: CustomParams by lazy { CustomParams(context) }

        fun setCancelable(cancelable: Boolean): Builder {
            params.cancelable = cancelable
            return this
        }

        /**
         * 点击空白处消失
         */
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            params.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            params.title = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            params.content = content
            return this
        }

        fun setConfirm(confirm: CharSequence?): Builder {
            params.confirm = confirm
            return this
        }

        fun setConfirmListener(c: (() -> Unit)?): Builder {
            params.confirmListener = c
            return this
        }

        fun setShowTop(show: Boolean): Builder {
            params.showTop = show
            return this
        }

        fun setShowBottom(show: Boolean): Builder {
            params.showBottom = show
            return this
        }

        fun setCloseListener(c: (() -> Unit)?): Builder {
            params.closeListener = c
            return this
        }

        fun setCustomContentView(view: View): Builder {
            params.customContentView = view
            return this
        }

        fun setCustomContentView(@LayoutRes layoutResID: Int): Builder {
            params.customContentView = try {
                // Inflating against a throwaway LinearLayout with attachToRoot false lets the
                // root's layout attributes produce LinearLayout params without attaching the view;
                // any exception leaves customContentView null.
                LayoutInflater.from(context).inflate(layoutResID, LinearLayout(context), false)
            } catch (e: Exception) {
                null
            }
            return this
        }

        fun setCustomBindCallback(c: (View.() -> Unit)?): Builder {
            params.bind = c
            return this
        }

        /**
         * The dialog is constructed first, so its init has set the layout before apply touches any
         * view.
         */
        fun create(): CustomDialog = CustomDialog(params.context).also { params.apply(it) }
    }

    /**
     * Defaults: cancelable and outside-touch cancel are on, the bottom view is hidden, and all
     * text fields and callbacks are null.
     */
    private class CustomParams(val context: Context) {
        var cancelable = true
        var canceledOnTouchOutside = true
        var title: CharSequence? = null
        var content: CharSequence? = null
        var confirm: CharSequence? = null
        var confirmListener: (() -> Unit)? = null
        var showTop = true
        var showBottom = false
        var closeListener: (() -> Unit)? = null
        var customContentView: View? = null
        var bind: (View.() -> Unit)? = null
        var containerConstraintSet: ConstraintSet? = null

        /**
         * Every stored value is pushed, so unset text fields still hide their views and null
         * listeners still install dismiss-only click handlers.
         */
        fun apply(dialog: CustomDialog) {
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.setCustomTitle(title)
            dialog.setContent(content)
            dialog.setConfirm(confirm)
            dialog.setConfirmClickCallback(confirmListener)
            dialog.setShowBottom(showBottom)
            dialog.setCloseClickCallback(closeListener)
            dialog.setCustomContentView(customContentView, bind, canceledOnTouchOutside)
        }
    }
}
