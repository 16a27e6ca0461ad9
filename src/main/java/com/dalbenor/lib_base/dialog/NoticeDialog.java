/*
 * Centered confirm dialog with a title, a message, a cancel button and a confirm button. Chainable
 * setters keep each value in a field and also write it to its view once onCreate has bound the
 * views. onCreate then applies only the stored values that are non-empty or non-zero, so unset
 * ones keep the layout's defaults. Cancel runs its listener and then dismisses, while confirm only
 * runs its listener.
 */
package com.dalbenor.lib_base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalbenor.lib_base.R;

public class NoticeDialog extends CenterDialog {
    private ClickListener onClickListener;
    private CancelClickListener onCancelClickListener;

    private String tipTitle;
    private String tipMsg;
    private TextView tvTitle;
    private TextView dialog_tip;
    private String tipCancel;
    private int tipCancelColor;
    private String tipEnter;
    private TextView dialog_cancel;
    private TextView dialog_enter;
    private boolean goneCancelBtn = false;

    public NoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_layout_dialog_notice);

        dialog_tip = findViewById(R.id.dialog_tip);
        tvTitle = findViewById(R.id.tvTitle);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        if (goneCancelBtn) {
            dialog_cancel.setVisibility(View.GONE);
        }
        dialog_enter = findViewById(R.id.dialog_enter);

        // Null or empty texts are skipped here, although the setters write even an empty value
        // straight to a view that is already bound.
        if (!TextUtils.isEmpty(tipTitle)) {
            tvTitle.setText(tipTitle);
        }
        if (!TextUtils.isEmpty(tipMsg)) {
            dialog_tip.setText(tipMsg);
        }
        if (!TextUtils.isEmpty(tipCancel)) {
            dialog_cancel.setText(tipCancel);
        }
        // Zero means no color was set; any other value is treated as a color resource ID and
        // resolved through the resources, not used as an ARGB int.
        if (tipCancelColor != 0) {
            dialog_cancel.setTextColor(getContext().getResources().getColor(tipCancelColor));
        }
        if (!TextUtils.isEmpty(tipEnter)) {
            dialog_enter.setText(tipEnter);
        }

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClickListener != null) {
                    onCancelClickListener.cancel(NoticeDialog.this);
                }
                // Dismiss comes after the cancel listener, so the listener still sees a dialog
                // that is showing.
                dismiss();
            }
        });
        dialog_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here; closing after confirm is up to the listener.
                if (onClickListener != null) {
                    onClickListener.enter(NoticeDialog.this);
                }
            }
        });
    }

    /**
     * Overloads Dialog's setTitle(CharSequence): a String argument picks this method, which fills
     * tvTitle and returns the dialog for chaining rather than setting the window title.
     */
    public NoticeDialog setTitle(String tip) {
        this.tipTitle = tip;
        if (tvTitle != null) {
            tvTitle.setText(tip);
        }
        return this;
    }

    public NoticeDialog setMsg(String tipMsg) {
        this.tipMsg = tipMsg;
        if (dialog_tip != null) {
            dialog_tip.setText(tipMsg);
        }
        return this;
    }

    /**
     * Takes a color resource ID, not a color value; after creation it is resolved and applied at
     * once.
     */
    public NoticeDialog setCancelColor(int color) {
        this.tipCancelColor = color;
        if (dialog_cancel != null) {
            dialog_cancel.setTextColor(getContext().getResources().getColor(color));
        }
        return this;
    }

    public NoticeDialog setCancel(String cancel) {
        this.tipCancel = cancel;
        if (dialog_cancel != null) {
            dialog_cancel.setText(cancel);
        }
        return this;
    }

    public NoticeDialog setEnter(String enter) {
        this.tipEnter = enter;
        if (dialog_enter != null) {
            dialog_enter.setText(enter);
        }
        return this;
    }

    /**
     * Acts only on a bound view, so calling it before onCreate has no effect.
     */
    public void setCancelBtnGone() {
        if (dialog_cancel != null) {
            dialog_cancel.setVisibility(View.GONE);
        }
    }

    public NoticeDialog setOnCancelClickListener(CancelClickListener onClickListener) {
        this.onCancelClickListener = onClickListener;
        return this;
    }

    public NoticeDialog setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface CancelClickListener {
        void cancel(BaseDialog dialog);
    }

    public interface ClickListener {
        void enter(BaseDialog dialog);
    }
}
