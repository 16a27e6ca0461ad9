package com.dalbenor.weather.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.android.arch.data.ObservableList
import app.observable.ObservableArrayList
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.weather.R
import java.lang.ref.WeakReference

/**
 * Tracks at most one dialog. Every show method dismisses the previous one first, so only one
 * dialog from this factory is on screen at a time.
 */
object DialogFactory {

    private const val TAG = "DialogFactory"
    /**
     * Held weakly so that this process-wide object does not keep a dismissed dialog or its Context
     * alive.
     */
    private var dialog: WeakReference<Dialog>? = null

    /**
     * 显示ActionSheet
     * @param list 内容列表
     * @param itemListener 点击ItemListener
     * @param cancelListener 取消ItemListener
     */
    @JvmStatic
    fun showActionSheetDialog(context: Context, list: List<String>, itemListener: ActionSheetItemClickListener? = null, cancelListener: ActionSheetCancelListener? = null) {
        dismiss()
        dialog = ActionSheetBottomDialog(context, list).apply {
            setItemListener(itemListener)
            setCancelListener(cancelListener)
            // Dropping the reference on dismiss keeps a later dismiss() from acting on a dialog
            // that is already gone; a later sheet's reference stays.
            setOnDismissListener {
                if (dialog?.get() === it) {
                    dialog?.clear()
                    dialog = null
                }
            }
            // In landscape the sheet is narrowed to 60% of screen width and centred, so a 2400 px
            // screen gives 1440 px. In portrait the dialog keeps its own layout.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window?.run {
                    attributes = attributes.apply {
                        width = (ScreenUtils.getScreenWidth() * 0.6).toInt()
                        gravity = Gravity.CENTER
                    }
                }
            }
        }.also {
            it.show()
        }.let {
            WeakReference<Dialog>(it)
        }

    }

    /**
     * 显示自定义BottomDialog
     * @param layout 内容列表布局样式
     * @param spanCount 列表布局展示行数 默认 3
     * @param decor 列表分割线
     * @param dataList 内容列表
     * @param title 标题
     * @param block 条目布局bind回调
     */
    @JvmStatic
    fun <T : Any> showCustomBottomDialog(context: Context, lifecycleOwner: LifecycleOwner, cancelListener: ActionSheetCancelListener? = null, layout: Int, spanCount: Int = 3, decor: RecyclerView.ItemDecoration? = null, dataList: ObservableList<T> = MutableObservableList(), title: String? = null, block: ((View, T) -> Unit)? = null) {
        dismiss()
        // the sheet shows the items of dataList and follows its changes until it is dismissed
        val items = ObservableArrayList<T>().apply { addAll(dataList) }
        val follow = dataList.observe().subscribe { items.setAll(dataList) }
        CustomBottomDialog(context, lifecycleOwner, layout, spanCount, decor, items, block, title).apply {
            this.cancelListener = cancelListener
            setOnDismissListener {
                follow.dispose()
                if (dialog?.get() === it) {
                    dialog?.clear()
                    dialog = null
                }
            }
            // Uses the same landscape sizing as the action sheet: 60% width, centred.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window?.run {
                    attributes = attributes.apply {
                        width = (ScreenUtils.getScreenWidth() * 0.6).toInt()
                        gravity = Gravity.CENTER
                    }
                }
            }
        }.also {
            it.show()
        }.let {
            dialog = WeakReference<Dialog>(it)
        }
    }

    /**
     * 显示自定义Dialog
     * @param cancelable 能否手动取消弹窗 默认 true
     * @param canceledOnTouchOutside 能否点击外部取消弹窗 默认 true
     * @param showTop  是否显示顶部 默认 false
     * @param title 弹窗标题 默认 ""
     * @param content 弹窗内容 默认 ""
     * @param confirm 确认按钮文字 默认 "知道了"
     * @param confirmListener 确认按钮点击事件
     * @param showBottom 是否显示底部 默认 false
     * @param landscapePercent dialog宽度占屏幕比例 默认0.6
     * @param landscapeGravity dialog对齐位置   默认 Gravity.CENTER
     * @param contentRes 自定义弹窗内容布局 默认 -1
     * @param bind 自定义内容初始化回调
     * @param closeListener 关闭按钮点击 默认 null
     * @param dismissListener dialog 消失回调 默认 null
     */
    @JvmStatic
    fun showCustomDialog(
            context: Context,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true,
            title: CharSequence = "",
            content: CharSequence = "",
            confirm: CharSequence = "知道了",
            showTop: Boolean = false,
            showBottom: Boolean = false,
            landscapePercent: Float = 0.6f,
            landscapeGravity: Int = Gravity.CENTER,
            @LayoutRes contentRes: Int = -1,
            bind: ((View) -> Unit)? = null,
            confirmListener: (() -> Unit)? = null,
            closeListener: (() -> Unit)? = null,
            dismissListener: (() -> Unit)? = null,
    ): CustomDialog {
        dismiss()
        return CustomDialog.Builder(context)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(canceledOnTouchOutside)
            .setTitle(title)
            .setContent(content)
            .setConfirm(confirm)
            .setShowTop(showTop)
            .setShowBottom(showBottom)
            .setCustomContentView(contentRes)
            .setCustomBindCallback(bind)
            .setConfirmListener(confirmListener)
            .setCloseListener(closeListener)
            .create().apply {


                setOnDismissListener {
                    dismissListener?.invoke()
                    if (dialog?.get() === it) {
                        dialog?.clear()
                        dialog = null
                    }
                }

                // Clamps landscapePercent into 0..1. A result of 0, which any negative input also
                // produces, falls back to 0.6. So 1.5 becomes 1, and -0.2 becomes 0.6.
                var percent = 0f.coerceAtLeast(1f.coerceAtMost(landscapePercent))
                percent = if (0f == percent) {
                    0.6f
                } else {
                    percent
                }

                // Width and gravity are applied only in landscape. In portrait, landscapePercent
                // and landscapeGravity have no effect.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    window?.run {
                        attributes = attributes.apply {
                            width = (ScreenUtils.getScreenWidth() * percent).toInt()
                            gravity = landscapeGravity
                        }
                        // This is a bit test, so combined gravities such as BOTTOM or
                        // CENTER_HORIZONTAL also get the bottom animation. CENTER does not.
                        if (landscapeGravity and Gravity.BOTTOM == Gravity.BOTTOM) {
                            setWindowAnimations(R.style.bottom_dialog_animation)
                        }
                    }
                }
            }.also {
                it.show()
            }.let {
                dialog = WeakReference<Dialog>(it)
                // Returns the instance just shown, read back through the new reference.
                dialog?.get() as CustomDialog
            }
    }

    /**
     * 统一dialog控制中心 防止弹起多个dialog
     */
    @JvmStatic
    fun dismiss() {
        // Any exception from dismissing is swallowed. The finally block always clears the
        // reference, so the next show starts with no tracked dialog.
        try {
            dialog?.get()?.dismiss()
        } catch (e: Exception) {
        } finally {
            dialog?.clear()
            dialog = null
        }
    }

}
