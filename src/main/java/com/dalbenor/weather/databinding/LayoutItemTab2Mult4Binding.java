/*
 * Gives typed access to the two required children of an inflated layout_item_tab2_mult_4 tree, a
 * FarmYjGridView and an ImageView, under a TDLinearLayout root. inflate creates the tree and
 * passes its root to bind, which finds both children, throws if either is absent, and then builds
 * the instance through the private constructor.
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

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.FarmYjGridView;

public final class LayoutItemTab2Mult4Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to TDLinearLayout and returned with that type by getRoot.
   */
  @NonNull
  private final TDLinearLayout rootView;

  @NonNull
  public final FarmYjGridView farmYjGridView;

  @NonNull
  public final ImageView image;

  private LayoutItemTab2Mult4Binding(@NonNull TDLinearLayout rootView,
      @NonNull FarmYjGridView farmYjGridView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.farmYjGridView = farmYjGridView;
    this.image = image;
  }

  @Override
  @NonNull
  public TDLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams from a parent, so its
    // layout_ attributes wait until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and can be handed straight to bind.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_4, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult4Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.farmYjGridView;
      // Looked up first, so if both children are missing the message names farmYjGridView.
      FarmYjGridView farmYjGridView = ViewBindings.findChildViewById(rootView, id);
      if (farmYjGridView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a TDLinearLayout.
      return new LayoutItemTab2Mult4Binding((TDLinearLayout) rootView, farmYjGridView, image);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
