/*
 * Binds a list item layout with an image, a share icon and five text views under a LinearLayout
 * root. inflate inflates the layout and passes the result to bind. bind checks seven child ids in
 * a fixed order and throws a NullPointerException naming the first one absent. llPlayRoot is not a
 * child: it is the root itself under a second name.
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

public final class LayoutItemTab2Mult9Sub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout llPlayRoot;

  /**
   * Backed by the id play_count. The field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView playCount;

  /**
   * Backed by the id play_duration.
   */
  @NonNull
  public final TextView playDuration;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTitle;

  private LayoutItemTab2Mult9Sub1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivShare, @NonNull LinearLayout llPlayRoot,
      @NonNull TextView playCount, @NonNull TextView playDuration, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivShare = ivShare;
    this.llPlayRoot = llPlayRoot;
    this.playCount = playCount;
    this.playDuration = playDuration;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTab2Mult9Sub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTab2Mult9Sub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by addView only when attachToParent is
    // true. A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_tab2_mult_9_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTab2Mult9Sub1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves id set to the view just tried and breaks to the throw below. If
    // both tvSource and tvTime are missing, tvSource is named, because it is checked first.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so no null check is needed here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llPlayRoot = (LinearLayout) rootView;

      id = R.id.play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.play_duration;
      TextView playDuration = ViewBindings.findChildViewById(rootView, id);
      if (playDuration == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // rootView and llPlayRoot are passed the same object, so getRoot() == llPlayRoot holds.
      return new LayoutItemTab2Mult9Sub1Binding((LinearLayout) rootView, ivItemImage, ivShare,
          llPlayRoot, playCount, playDuration, tvSource, tvTime, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
