// Stand-in for Android-PickerView (not the real library): collects the options picker settings the
// app sets and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private OnOptionsSelectChangeListener changeListener;
    private String titleText = "";
    private int textSize = 18;
    private int selectOption;
    private int bgColor = Color.WHITE;
    private int titleColor = Color.BLACK;
    private int cancelColor = Color.BLACK;
    private int submitColor = Color.BLACK;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { this.titleText = text; return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { this.textSize = size; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { return this; }

    public OptionsPickerBuilder setSelectOptions(int option1) { this.selectOption = option1; return this; }

    public OptionsPickerBuilder setBgColor(int color) { this.bgColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { return this; }

    public OptionsPickerBuilder setTitleColor(int color) { this.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { this.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { this.submitColor = color; return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener l) {
        this.changeListener = l;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, changeListener, titleText, textSize, selectOption,
                bgColor, titleColor, cancelColor, submitColor);
    }
}
