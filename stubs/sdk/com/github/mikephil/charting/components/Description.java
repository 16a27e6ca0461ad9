// Stand-in for MPAndroidChart (not the real library): the chart description; kept, never drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
