/*
 * Binds the layout_item_tab1_mult_4 layout, which exposes no child views; the object only carries
 * the RelativeLayout root returned by getRoot.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbenor.weather.R;

public final class LayoutItemTab1Mult4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutItemTab1Mult4Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab1Mult4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab1Mult4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_tab1_mult_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab1Mult4Binding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block. An explicit null check takes its place, so
    // a null root fails here with a NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemTab1Mult4Binding((RelativeLayout) rootView);
  }
}
