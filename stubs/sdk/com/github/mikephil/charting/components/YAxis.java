// Stand-in for MPAndroidChart (not the real library): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Which y axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
