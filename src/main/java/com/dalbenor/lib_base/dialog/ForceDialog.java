/*
 * Centered single-button prompt: chainable setters store the message, button text and listener,
 * and onCreate inflates the layout and copies the stored texts into its views. The back key can
 * close it, but a touch outside cannot.
 */
package com.dalbenor.lib_base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalbenor.lib_base.R;

/**
 * Description: 强制提示弹出框
 */
public class ForceDialog extends CenterDialog {
    private ClickListener onClickListener;

    private String tipMsg;
    private String enterMsg;
    private TextView dialog_tip;
    private TextView dialog_enter;

    public ForceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_layout_dialog_force);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        dialog_tip = findViewById(R.id.dialog_tip);
        dialog_tip.setText(tipMsg);

        dialog_enter = findViewById(R.id.dialog_enter);
        dialog_enter.setText(enterMsg);
        dialog_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button does not dismiss; the listener gets the dialog and must close
                // it itself.
                if (onClickListener != null) {
                    onClickListener.enter(ForceDialog.this);
                }
            }
        });
    }

    /**
     * Works before or after show: the text is kept in a field for onCreate, and is also written to
     * the view at once if the view is already bound.
     */
    public ForceDialog setMsg(String tipMsg) {
        this.tipMsg = tipMsg;
        if (dialog_tip != null) {
            dialog_tip.setText(tipMsg);
        }
        return this;
    }

    public ForceDialog setEnter(String enter) {
        this.enterMsg = enter;
        if (dialog_enter != null) {
            dialog_enter.setText(enter);
        }
        return this;
    }

    public ForceDialog setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public interface ClickListener {
        void enter(BaseDialog dialog);
    }
}
