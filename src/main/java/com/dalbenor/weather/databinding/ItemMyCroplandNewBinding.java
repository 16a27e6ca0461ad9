/*
 * Binds the item_my_cropland_new layout, whose root is a CardView, to one field per required child
 * view. inflate builds the view tree and hands it to bind, which can also be called directly on an
 * already-inflated view. bind fetches each child by ID and either constructs the binding or throws
 * with the missing ID's name. The cvChannel field and getRoot return the same CardView object, so
 * a change made through either one affects the root.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemMyCroplandNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final ImageView ivCropDel;

  @NonNull
  public final ImageView ivCropland;

  @NonNull
  public final TDTextView tvCropEditInfo;

  @NonNull
  public final TDTextView tvCropInfo;

  @NonNull
  public final TDTextView tvCropLocation;

  @NonNull
  public final TDTextView tvCropName;

  @NonNull
  public final TDTextView tvCropTime;

  private ItemMyCroplandNewBinding(@NonNull CardView rootView, @NonNull CardView cvChannel,
      @NonNull ImageView ivCropDel, @NonNull ImageView ivCropland,
      @NonNull TDTextView tvCropEditInfo, @NonNull TDTextView tvCropInfo,
      @NonNull TDTextView tvCropLocation, @NonNull TDTextView tvCropName,
      @NonNull TDTextView tvCropTime) {
    this.rootView = rootView;
    this.cvChannel = cvChannel;
    this.ivCropDel = ivCropDel;
    this.ivCropland = ivCropland;
    this.tvCropEditInfo = tvCropEditInfo;
    this.tvCropInfo = tvCropInfo;
    this.tvCropLocation = tvCropLocation;
    this.tvCropName = tvCropName;
    this.tvCropTime = tvCropTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCroplandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached and without container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCroplandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and addView below does the attaching. With
    // attachToParent true, a null parent fails at that call with NullPointerException.
    View root = inflater.inflate(R.layout.item_my_cropland_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCroplandNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // A failed lookup breaks out to the error path. If ivCropDel and tvCropTime are both absent,
    // ivCropDel's name is reported because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException ahead of any missing-view error.
      CardView cvChannel = (CardView) rootView;

      id = R.id.ivCropDel;
      ImageView ivCropDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCropDel == null) {
        break missingId;
      }

      id = R.id.ivCropland;
      ImageView ivCropland = ViewBindings.findChildViewById(rootView, id);
      if (ivCropland == null) {
        break missingId;
      }

      id = R.id.tvCropEditInfo;
      TDTextView tvCropEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCropEditInfo == null) {
        break missingId;
      }

      id = R.id.tvCropInfo;
      TDTextView tvCropInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCropInfo == null) {
        break missingId;
      }

      id = R.id.tvCropLocation;
      TDTextView tvCropLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCropLocation == null) {
        break missingId;
      }

      id = R.id.tvCropName;
      TDTextView tvCropName = ViewBindings.findChildViewById(rootView, id);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tvCropTime;
      TDTextView tvCropTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCropTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root field and cvChannel hold
      // one object.
      return new ItemMyCroplandNewBinding((CardView) rootView, cvChannel, ivCropDel, ivCropland,
          tvCropEditInfo, tvCropInfo, tvCropLocation, tvCropName, tvCropTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
