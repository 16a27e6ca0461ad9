/*
 * Holds typed references to an inflated item_tab4_page row: a TDConstraintLayout root, an avatar
 * image and two TDTextViews for price and title. inflate creates the view and passes it to bind;
 * bind can also wrap a view inflated elsewhere. bind looks up the three children in a fixed order
 * and throws, naming the id, at the first one missing.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemTab4PageBinding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  /**
   * This is the root cast to TDConstraintLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final TDConstraintLayout itemHomeContainer;

  @NonNull
  public final ImageView ivHomeAvatar;

  @NonNull
  public final TDTextView tvHomePrice;

  @NonNull
  public final TDTextView tvHomeTitle;

  private ItemTab4PageBinding(@NonNull TDConstraintLayout rootView,
      @NonNull TDConstraintLayout itemHomeContainer, @NonNull ImageView ivHomeAvatar,
      @NonNull TDTextView tvHomePrice, @NonNull TDTextView tvHomeTitle) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.ivHomeAvatar = ivHomeAvatar;
    this.tvHomePrice = tvHomePrice;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row rather than the parent. attachToParent true
    // then needs a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.item_tab4_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4PageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's top view is not a TDConstraintLayout;
      // no id lookup is involved for the container.
      TDConstraintLayout itemHomeContainer = (TDConstraintLayout) rootView;

      // The order is avatar, price, title. The first null stops the search, and id keeps its value
      // for the message.
      id = R.id.iv_home_avatar;
      ImageView ivHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      TDTextView tvHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TDTextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      return new ItemTab4PageBinding((TDConstraintLayout) rootView, itemHomeContainer, ivHomeAvatar,
          tvHomePrice, tvHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
