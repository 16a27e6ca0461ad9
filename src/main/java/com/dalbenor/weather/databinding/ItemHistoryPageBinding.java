/*
 * Binds a history list item: a constraint layout root with an avatar image and a title text. The
 * inflate methods inflate the history page layout and call bind. bind casts the root, looks up
 * each child by ID and returns the holder only when both are found. Otherwise it throws with the
 * resource name of the first child it could not find.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemHistoryPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final ImageView ivHomeAvatar;

  @NonNull
  public final TDTextView tvHomeTitle;

  private ItemHistoryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull ImageView ivHomeAvatar,
      @NonNull TDTextView tvHomeTitle) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.ivHomeAvatar = ivHomeAvatar;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, and not the parent, goes to bind; adding it to
    // the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of the wrong type fails with
      // ClassCastException and never reaches the ID checks.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      // The layout IDs here are snake_case, for example iv_home_avatar, while the field is
      // ivHomeAvatar, so searching the code for the field name will not find the layout ID.
      id = R.id.iv_home_avatar;
      ImageView ivHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TDTextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      return new ItemHistoryPageBinding((ConstraintLayout) rootView, itemHomeContainer, ivHomeAvatar,
          tvHomeTitle);
    }
    // Reads id as it was when the block was left, so the message names the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
