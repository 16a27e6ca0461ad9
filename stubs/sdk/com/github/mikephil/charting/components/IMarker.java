// Stand-in for MPAndroidChart (not the real library): a value marker; the chart keeps it but this
// stand-in has no touch highlighting, so it is never drawn.
package com.github.mikephil.charting.components;

public interface IMarker {
}
