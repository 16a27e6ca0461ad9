// Stand-in for Android-PickerView (not the real library): told each change of the option wheel.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
