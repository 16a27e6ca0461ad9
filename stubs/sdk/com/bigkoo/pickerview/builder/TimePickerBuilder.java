// Stand-in for Android-PickerView (not the real library): collects the time picker options the app
// sets and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private ViewGroup decorView;
    private String cancelText = "Cancel";
    private String submitText = "OK";
    private boolean dialog;
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }

    public TimePickerBuilder setCancelText(String text) { this.cancelText = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { this.submitText = text; return this; }

    public TimePickerBuilder isDialog(boolean dialog) { this.dialog = dialog; return this; }

    /** Which of year, month, day, hour, minute, second get a column. */
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end, decorView, cancelText, submitText, dialog, type);
    }
}
