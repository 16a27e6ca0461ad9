/*
 * Holds typed references to an inflated item_tab2_weather row: a ConstraintLayout root, two
 * TDTextViews and an ImageView. inflate creates the row and passes it to bind; bind can also wrap
 * an existing view. bind resolves the three children in a fixed order and throws, naming the id,
 * on the first one it cannot find.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemTab2WeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final TDTextView tvTab4Float;

  /**
   * Typed as ImageView. If the view under this id is another type, the assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView tvTab4Name;

  @NonNull
  public final TDTextView tvTab4Price;

  private ItemTab2WeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull TDTextView tvTab4Float,
      @NonNull ImageView tvTab4Name, @NonNull TDTextView tvTab4Price) {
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
  public static ItemTab2WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row view for bind. The manual attach requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tab2_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2WeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so no lookup can fail for it; only the cast can,
      // when the root is not a ConstraintLayout.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      id = R.id.tv_tab4_float;
      TDTextView tvTab4Float = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4Float == null) {
        break missingId;
      }

      // This id comes from com.hb.tbm.R, while the float and price ids come from this module's R.
      // It must still name a view inside item_tab2_weather, or the lookup returns null and bind
      // throws.
      id = com.hb.tbm.R.id.tv_tab4_name;
      ImageView tvTab4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4Name == null) {
        break missingId;
      }

      id = R.id.tv_tab4_price;
      TDTextView tvTab4Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4Price == null) {
        break missingId;
      }

      return new ItemTab2WeatherBinding((ConstraintLayout) rootView, itemHomeContainer,
          tvTab4Float, tvTab4Name, tvTab4Price);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
