/*
 * Gives typed access to an R.layout.layout_item_hour_yb tree: a LinearLayout root containing one
 * ImageView and three TextViews. The inflate overloads create the tree and delegate to bind. bind
 * looks up ivHourTQ, tvHourTQ, tvHourTemp and tvHourTime in turn and only then builds the binding,
 * so callers can set each field without null checks.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemHourYbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHourTQ and tvHourTQ are separate IDs; the first must be an ImageView and the second a
   * TextView.
   */
  @NonNull
  public final ImageView ivHourTQ;

  @NonNull
  public final TextView tvHourTQ;

  @NonNull
  public final TextView tvHourTemp;

  @NonNull
  public final TextView tvHourTime;

  private LayoutItemHourYbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHourTQ,
      @NonNull TextView tvHourTQ, @NonNull TextView tvHourTemp, @NonNull TextView tvHourTime) {
    this.rootView = rootView;
    this.ivHourTQ = ivHourTQ;
    this.tvHourTQ = tvHourTQ;
    this.tvHourTemp = tvHourTemp;
    this.tvHourTime = tvHourTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHourYbBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHourYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_hour_yb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHourYbBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The lookup searches inside rootView, and a matching view of the wrong class throws
      // ClassCastException on this assignment.
      id = R.id.ivHourTQ;
      ImageView ivHourTQ = ViewBindings.findChildViewById(rootView, id);
      if (ivHourTQ == null) {
        break missingId;
      }

      id = R.id.tvHourTQ;
      TextView tvHourTQ = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTQ == null) {
        break missingId;
      }

      id = R.id.tvHourTemp;
      TextView tvHourTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTemp == null) {
        break missingId;
      }

      id = R.id.tvHourTime;
      TextView tvHourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTime == null) {
        break missingId;
      }

      return new LayoutItemHourYbBinding((LinearLayout) rootView, ivHourTQ, tvHourTQ, tvHourTemp,
          tvHourTime);
    }
    // Example: a layout with the image and tvHourTQ but no tvHourTemp leaves id at
    // R.id.tvHourTemp, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
