/*
 * A dialog with a fixed style and content layout, whose show adds full-screen handling only in
 * landscape. In landscape, show sets system UI flags and marks the window not focusable before it
 * appears. After super.show it hides the navigation, installs ImmersiveUiListener for UI
 * visibility changes, and allows focus again. Builder lazily holds one Params, whose values
 * DialogHelper.showCustomDialog copies onto this dialog's views.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import app.ui2.ImmersiveUiListener
import com.hb.tbm.R
/**
 * @description 自定义弹窗
 */
class CustomDialog(context: Context) :
    Dialog(context, R.style.NewDialog) {

  companion object {
    const val DEFAULT_FLAGS = 0
  }

  init {
    setContentView(R.layout.dialog_custom_layout)
  }

  class Builder(val context: Context) {
    /**
     * Created on first access and then reused, so values written through params stay on this
     * builder.
     */
    val params by lazy {
      Params(context)
    }
  }

  class Params(val context: Context) {

    var cancelable = true

    var canceledOnTouchOutside = true

    var title: CharSequence? = null

    var message: CharSequence? = null

    var confirmText: CharSequence? = null

    var confirmListener: (() -> Unit)? = null

    var showBottom = false

    var bottomListener: (() -> Unit)? = null

    var customView: View? = null

    var customInit: ((View) -> Unit)? = null
  }

  override fun show() {
    if (isLandscape() && window != null) {
      //沉浸式全屏
      @Suppress("DEPRECATION")
      window!!.decorView.systemUiVisibility = 5894
    }
    if (isLandscape())
      window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)//显示前先设为不可获取焦点
    // The window appears while still not focusable; focus is allowed again only after the
    // landscape UI flags and listener are in place.
    super.show()
    if (isLandscape()) {
      @Suppress("DEPRECATION")
      window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      @Suppress("DEPRECATION")
      window!!.decorView.setOnSystemUiVisibilityChangeListener(ImmersiveUiListener(this))
    }
    if (isLandscape())
      window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)//清除
  }

  /**
   * Read fresh on each call, so a rotation between the checks in show changes the result.
   */
  fun isLandscape() =
      context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

}
