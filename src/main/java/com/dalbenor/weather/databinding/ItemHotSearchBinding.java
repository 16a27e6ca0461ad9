/*
 * Binds a hot search row: a constraint layout root with a rank label and a title label. The
 * inflate methods create the view and call bind. bind checks tvHotRank and then tvHotTitle and
 * builds the holder only when both exist. The root appears both as getRoot and as
 * itemHomeContainer.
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

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final TDTextView tvHotRank;

  @NonNull
  public final TDTextView tvHotTitle;

  private ItemHotSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull TDTextView tvHotRank,
      @NonNull TDTextView tvHotTitle) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.tvHotRank = tvHotRank;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the item view; when attachToParent is true,
    // the next lines attach it to the parent.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      // Setting id before each search is what lets the error after the block name the right view;
      // if both views are missing, it names tvHotRank.
      id = R.id.tvHotRank;
      TDTextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.id.tvHotTitle;
      TDTextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      return new ItemHotSearchBinding((ConstraintLayout) rootView, itemHomeContainer, tvHotRank,
          tvHotTitle);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
