/*
 * Holds typed references to an inflated item_tab2_farm row: a LinearLayout root and three text
 * views. inflate creates the row and passes it to bind; bind can also wrap a view inflated
 * elsewhere. bind checks each text view in turn and throws, naming the id, when one is absent.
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

import com.dalbenor.weather.R;

public final class ItemTab2FarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, so it and getRoot always return the same view.
   */
  @NonNull
  public final LinearLayout itemHomeContainer;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  private ItemTab2FarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomeContainer, @NonNull TextView tvLimit,
      @NonNull TextView tvPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab2FarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2FarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row itself only because attachToRoot is false; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab2_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2FarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container comes from a cast rather than an id lookup, so it can fail only with
      // ClassCastException and is never the cause of the missing-view error.
      LinearLayout itemHomeContainer = (LinearLayout) rootView;

      // The lookups run in the order tvLimit, tvPrice, tvType. The first null stops the search,
      // and its id is kept for the error message.
      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTab2FarmBinding((LinearLayout) rootView, itemHomeContainer, tvLimit, tvPrice,
          tvType);
    }
    // The id left from the failed lookup is resolved to its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
