/*
 * Binds layout_rv_no_data, a RelativeLayout root with one TextView, to final fields. inflate
 * inflates the layout and always ends in bind. bind uses the root itself for rlNoData and finds
 * tvName by ID, throwing a NullPointerException with the resource name if it is missing.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutRvNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvName;

  private LayoutRvNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. Otherwise parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_rv_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before the tvName lookup, so a root of another type throws
      // ClassCastException without ever reaching the missing-ID message.
      RelativeLayout rlNoData = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutRvNoDataBinding((RelativeLayout) rootView, rlNoData, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
