/*
 * Holds typed references to an inflated item_tab4_dynamic row: a ConstraintLayout root and three
 * TDTextViews for float, name and price. inflate creates the row and passes it to bind; bind can
 * also wrap a view inflated elsewhere. bind finds each text view in order and throws, naming the
 * id, as soon as one is missing, so a returned binding has every field set.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemTab4DynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final TDTextView tvTab4Float;

  @NonNull
  public final TDTextView tvTab4Name;

  @NonNull
  public final TDTextView tvTab4Price;

  private ItemTab4DynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull TDTextView tvTab4Float,
      @NonNull TDTextView tvTab4Name, @NonNull TDTextView tvTab4Price) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.tvTab4Float = tvTab4Float;
    this.tvTab4Name = tvTab4Name;
    this.tvTab4Price = tvTab4Price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4DynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4DynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself. Attaching afterwards by hand
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab4_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4DynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the only way the container can fail, with ClassCastException when the root is
      // not a ConstraintLayout.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      id = R.id.tv_tab4_float;
      TDTextView tvTab4Float = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4Float == null) {
        break missingId;
      }

      // Unlike the float and price ids, the name id is taken from com.hb.tbm.R. It has to match a
      // view in item_tab4_dynamic for the lookup to succeed.
      id = com.hb.tbm.R.id.tv_tab4_name;
      TDTextView tvTab4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4Name == null) {
        break missingId;
      }

      id = R.id.tv_tab4_price;
      TDTextView tvTab4Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4Price == null) {
        break missingId;
      }

      return new ItemTab4DynamicBinding((ConstraintLayout) rootView, itemHomeContainer,
          tvTab4Float, tvTab4Name, tvTab4Price);
    }
    // The id of the first failed lookup is resolved to its resource name and put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
