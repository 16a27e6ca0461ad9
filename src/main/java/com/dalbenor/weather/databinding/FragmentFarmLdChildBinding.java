/*
 * Binds the fragment_farm_ld_child layout, exposing its one required WebView as wbLD beside a
 * ConstraintLayout root. bind is the only place a binding is made; both inflate overloads end
 * there after the optional add to a parent.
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

import com.dalbenor.weather.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentFarmLdChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wbLD;

  private FragmentFarmLdChildBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wbLD) {
    this.rootView = rootView;
    this.wbLD = wbLD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmLdChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmLdChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching lets the parent build layout params, while the
    // branch below decides whether the view is actually added.
    View root = inflater.inflate(R.layout.fragment_farm_ld_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmLdChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.wbLD;
      // The WebView must sit under rootView with this id; any other View subclass under it fails
      // the assignment cast.
      WebView wbLD = ViewBindings.findChildViewById(rootView, id);
      if (wbLD == null) {
        break missingId;
      }

      return new FragmentFarmLdChildBinding((ConstraintLayout) rootView, wbLD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
