/*
 * Wraps a chart item whose LinearLayout root holds a BarChart and a TextView for the type label.
 * inflate creates the tree from item2_barchart_layout, and bind looks up both children. Once
 * construction succeeds, both public fields are non-null.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dalbenor.weather.R;

public final class Item2BarchartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final TextView typeName;

  private Item2BarchartLayoutBinding(@NonNull LinearLayout rootView, @NonNull BarChart barchart,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item2BarchartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item2BarchartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. With attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item2_barchart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item2BarchartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barchart first, then type_name. id always holds the last one tried, which is the
    // one reported if the block is left early.
    missingId: {
      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new Item2BarchartLayoutBinding((LinearLayout) rootView, barchart, typeName);
    }
    // Reached only through a break, so id is the missing view, and getResourceName gives its full
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
