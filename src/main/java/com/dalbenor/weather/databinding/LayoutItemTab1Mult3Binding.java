/*
 * Binds the layout_item_tab1_mult_3 layout, whose RelativeLayout root must hold an image view and
 * a title text view. inflate builds the tree, bind checks both lookups, and getRoot returns the
 * root for placing in a container.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemTab1Mult3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  /**
   * Shares the tvTitle id name with the mult_2 layout, but lookups are scoped to this root, so the
   * two do not clash.
   */
  @NonNull
  public final TextView tvTitle;

  private LayoutItemTab1Mult3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab1Mult3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab1Mult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below, because the inflater itself never
    // attaches. A null parent is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_item_tab1_mult_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab1Mult3Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that its last value survives the break and reaches the
    // error path.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new LayoutItemTab1Mult3Binding((RelativeLayout) rootView, ivItemImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
