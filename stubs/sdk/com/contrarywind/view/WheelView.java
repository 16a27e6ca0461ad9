// Stand-in for Android-PickerView's WheelView (not the real library): the app only declares it in a
// layout (view binding) and never drives it, so this is a plain, empty View.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
