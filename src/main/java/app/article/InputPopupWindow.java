/*
 * Popup window built from dialog_input, with a text field and a confirm button, sized to full
 * width and wrapped height. Constructing it also dims the host activity window to 0.7 alpha and
 * focuses the field with the soft keyboard requested. The dim is not undone in this class;
 * PopupDismissListener sets alpha back to 1.0 when a popup closes.
 */
package app.article;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.hb.tbm.R;
import com.dalbenor.weather.widget.ShapeTextView;

public final class InputPopupWindow extends PopupWindow {

    public View contentView;
    /**
     * InputConfirmListener reads the typed text from this field; it is null if the layout has no
     * editMessage view.
     */
    public EditText messageInput;
    public ShapeTextView confirmButton;

    @SuppressLint("WrongConstant")
    public InputPopupWindow(Activity context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        messageInput = contentView.findViewById(R.id.editMessage);
        confirmButton = contentView.findViewById(R.id.btn_ok);
        //设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the previous mode, so only SOFT_INPUT_ADJUST_RESIZE is in effect.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置背景透明度
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // This alpha applies to the activity window, not the popup, and fades the activity behind
        // the popup.
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);


        messageInput.setFocusable(true);
        messageInput.setFocusableInTouchMode(true);
        messageInput.requestFocus();
        // Posting with zero delay runs the keyboard request on a later pass of the main loop,
        // after the constructor has returned.
        messageInput.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) contentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(messageInput, InputMethodManager.SHOW_FORCED);
        }, 0);
    }
}
