/*
 * Shows dialogs one at a time. Each show method first dismisses the dialog in currentDialog, then
 * builds, sizes and shows a new one, and stores a weak reference to it. showDialog wraps a
 * CustomBottomDialog over an observable list. showCustomDialog fills a CustomDialog.Builder's
 * params and copies them onto the dialog's views, swapping an inflated layout into the content
 * container. In landscape, both methods set the window to 60 percent of the display width and
 * center it.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import app.observable.ChangeObservableList
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.layout.TDLinearLayout
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.R
import com.dalbenor.weather.dialog.CustomBottomDialog
import com.dalbenor.weather.widget.AlignTextView
import java.lang.ref.WeakReference
import com.dalbenor.lib_base.util.ScreenUtils

/**
 * @description 一些对话框的处理
 */
object DialogHelper {

  /**
   * Weak, so keeping it in this object does not hold a closed dialog or its context alive; get()
   * can return null once the dialog is collected.
   */
  @SuppressLint("StaticFieldLeak")
  @JvmField
  var currentDialog: WeakReference<Dialog>? = null

  @JvmStatic
  fun dismissCurrent() {
    // A failed dismiss is ignored, and the finally block clears the reference either way, so the
    // next show starts with nothing tracked.
    try {
      currentDialog?.get()?.dismiss()
    } catch (e: Exception) {
      //关闭失败时忽略
    } finally {
      currentDialog?.clear()
      currentDialog = null
    }
  }

  /**
   * 显示底部弹窗对话框
   *
   * @param context 上下文
   * @param layoutId item布局
   * @param data 之前的数据和类型
   * @param initViewHolder 初始化ItemView
   */
  @JvmStatic
  fun showDialog(
      context: Context, lifecycleOwner: LifecycleOwner, @LayoutRes layoutId: Int,
      data: ChangeObservableList<Any>?, initViewHolder: ((view: View, data: Any) -> Unit)?
  ) {
    // Closes any earlier dialog so only the newest one is tracked.
    dismissCurrent()
    val dialog = CustomBottomDialog<Any>(
        context, lifecycleOwner, layoutId, null, data, initViewHolder, null
    ).apply {
      cancelListener = null
      setOnDismissListener(ReleaseDismissListener.INSTANCE)
      if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        //获取对话框窗口
        window?.let {
          //设置屏幕大小
          val lp = it.attributes
          // Width comes from the app context's window service, not the dialog's context; for
          // example, a 2400-pixel-wide display gives a 1440-pixel dialog.
          val display = App.appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
          val outMetrics = DisplayMetrics()
          display.defaultDisplay.getMetrics(outMetrics)
          //设置占屏幕宽的百分比
          lp.width = (outMetrics.widthPixels * 0.6).toInt()
          lp.gravity = Gravity.CENTER
          //将属性设置给窗体
          it.attributes = lp
        }
      }
    }
    dialog.show()
    // Set only after show returns, so a show that throws leaves currentDialog null from the
    // dismiss above.
    currentDialog = WeakReference<Dialog>(dialog)
  }


  /**
   * 自定义对话框
   *
   * @param context 上下文
   * @param customLayoutId 自定义布局
   * @param customInit 初始化自定义布局
   */
  @JvmStatic
  fun showCustomDialog(
      context: Context, @LayoutRes customLayoutId: Int,
      customInit: ((View) -> Unit)?
  ): CustomDialog {
    dismissCurrent()
    // The user cannot close this dialog by back press or outside touch, and neither the confirm
    // nor the bottom action gets a listener.
    val builder = CustomDialog.Builder(context).apply {
      params.cancelable = false
      params.canceledOnTouchOutside = false
      // Blank title and message hide their views below; the confirm text sits in the container
      // that the custom view replaces, so it shows only when the inflate fails.
      params.title = ""
      params.message = ""
      params.confirmText = "知道了"
      params.showBottom = false
      params.customView =
          try {
            // The temporary LinearLayout only supplies layout params for the root; with attach
            // false it does not become the parent.
            LayoutInflater.from(this.context).inflate(customLayoutId, LinearLayout(this.context),
                false)
          } catch (e: Exception) {
            null
          }
      params.customInit = customInit
      params.confirmListener = null
      params.bottomListener = null
    }
    val params = builder.params
    val dialog = CustomDialog(params.context)
    dialog.setCancelable(params.cancelable)
    dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside)

    val title = params.title
    // Null or blank text hides the view, so the empty title and message set above make both GONE.
    dialog.findViewById<TextView>(R.id.tv_title).text = title
    dialog.findViewById<TextView>(R.id.tv_title).visibility =
        if (title.isNullOrBlank()) View.GONE else View.VISIBLE

    val message = params.message
    dialog.findViewById<AlignTextView>(R.id.tv_content).text = message
    dialog.findViewById<AlignTextView>(R.id.tv_content).visibility =
        if (message.isNullOrBlank()) View.GONE else View.VISIBLE

    val confirmText = params.confirmText
    dialog.findViewById<TDTextView>(R.id.tv_confirm).text = confirmText
    dialog.findViewById<TDTextView>(R.id.tv_confirm).visibility =
        if (confirmText.isNullOrBlank()) View.GONE else View.VISIBLE
    val confirmListener = params.confirmListener
    // The dialog is dismissed before the listener runs.
    dialog.findViewById<TDTextView>(R.id.tv_confirm).setOnClickListener {
      dialog.dismiss()
      confirmListener?.invoke()
    }

    val showBottom = params.showBottom
    dialog.findViewById<FrameLayout>(R.id.v_bottom).visibility =
        if (showBottom) View.VISIBLE else View.GONE
    val bottomListener = params.bottomListener
    dialog.findViewById<FrameLayout>(R.id.v_bottom).setOnClickListener {
      dialog.dismiss()
      bottomListener?.invoke()
    }

    val customView = params.customView
    val viewInit = params.customInit
    // canceledOnTouchOutside was set false above, so neither the custom view nor the container
    // takes clicks.
    val clickable = params.canceledOnTouchOutside
    if (customView != null) {
      val layout = dialog.findViewById<TDLinearLayout>(R.id.li_container)
      if (layout != null) {
        layout.removeAllViews()
        customView.isClickable = clickable
        layout.addView(customView)
        layout.setPadding(0, 0, 0, 0)
        layout.setOnClickListener { dialog.dismiss() }
        // Must follow setOnClickListener, which makes the view clickable; with clickable false the
        // container's dismiss listener receives no taps.
        layout.isClickable = clickable
        // Zero is a fully transparent ARGB color, so the container's fill, stroke and ripple do
        // not show around the custom view.
        layout.setSolidAndStrokeColor(0, 0)
        layout.setRippleColor(0)
        val layoutParams = layout.layoutParams
        if (layoutParams != null) {
          layoutParams.width =
              if (layout.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ViewGroup.LayoutParams.MATCH_PARENT
              } else {
                var width = ScreenUtils.getScreenWidth()
                val height = ScreenUtils.getScreenHeight()
                //屏幕高宽比小于4:3时缩小宽度
                if (height / width.toFloat() < 1.3333334f) {
                  width = (width.toFloat() * 0.7f).toInt()
                }
                width
              }
        }
        // Runs only when a custom view was added, and it gets the container rather than the
        // inflated view.
        viewInit?.invoke(layout)
      }
    }

    dialog.setOnDismissListener(CallbackDismissListener(null))
    // Same centered 60 percent sizing as showDialog, decided by the orientation of the passed
    // context.
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      dialog.window?.let {
        val lp = it.attributes
        val display = App.appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        display.defaultDisplay.getMetrics(outMetrics)
        lp.width = (outMetrics.widthPixels * 0.6f).toInt()
        lp.gravity = Gravity.CENTER
        it.attributes = lp
      }
    }
    dialog.show()
    val reference = WeakReference<Dialog>(dialog)
    // Stored like showDialog's dialog, so the next show call or dismissCurrent closes this one.
    currentDialog = reference
    return reference.get() as CustomDialog
  }

}
