/*
 * Binds a gallery item layout with a LinearLayout root and one image child. inflate inflates the
 * layout and calls bind. bind looks up only ivGrow and reuses the root as rlSignal, so a missing
 * ivGrow is the only lookup failure it reports.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

/** LayoutItemTab2NewGrowMonitorGalleryBinding的视图绑定类 */
public final class LayoutItemTab2NewGrowMonitorGalleryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /** ImageView 是一个专门用于显示图片的视图控件，它继承自 View 类。 */
  @NonNull public final ImageView ivGrow;
  /**
   * Refers to the root view itself, not a child, so rlSignal and getRoot() return the same object.
   */
  @NonNull public final LinearLayout rlSignal;

  private LayoutItemTab2NewGrowMonitorGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGrow, @NonNull LinearLayout rlSignal) {
    this.rootView = rootView;
    this.ivGrow = ivGrow;
    this.rlSignal = rlSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2NewGrowMonitorGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2NewGrowMonitorGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added only on request. A true attachToParent with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_item_tab2_new_grow_monitor_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2NewGrowMonitorGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Only ivGrow can break out of this block, so any thrown message names that id.
    missingId: {
      id = R.id.ivGrow;
      ImageView ivGrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGrow == null) {
        break missingId;
      }

      // Assigned by casting the root, so a root that is not a LinearLayout throws
      // ClassCastException here, before any binding is built.
      LinearLayout rlSignal = (LinearLayout) rootView;

      return new LayoutItemTab2NewGrowMonitorGalleryBinding((LinearLayout) rootView, ivGrow,
          rlSignal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
