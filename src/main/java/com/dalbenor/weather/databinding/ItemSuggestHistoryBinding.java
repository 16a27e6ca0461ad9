/*
 * Holds typed references to the views of one inflated item_suggest_history layout: two guidelines,
 * a container, an avatar image and a title text view. The inflate overloads create the view and
 * pass it to bind. bind can also be called directly on a view that was inflated elsewhere. bind
 * looks up each required child once, in a fixed order, and either builds the holder or throws
 * naming the first missing id. The fields are set only through the private constructor, so a
 * returned binding never holds a null view.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemSuggestHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Unlike in the other item bindings, itemHomeContainer here is a
   * descendant found by id, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHistory1;

  @NonNull
  public final Guideline glHistory2;

  @NonNull
  public final TDConstraintLayout itemHomeContainer;

  @NonNull
  public final ImageView ivHomeAvatar;

  @NonNull
  public final TDTextView tvHomeTitle;

  private ItemSuggestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHistory1, @NonNull Guideline glHistory2,
      @NonNull TDConstraintLayout itemHomeContainer, @NonNull ImageView ivHomeAvatar,
      @NonNull TDTextView tvHomeTitle) {
    this.rootView = rootView;
    this.glHistory1 = glHistory1;
    this.glHistory2 = glHistory2;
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
  public static ItemSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item view itself rather than the parent, which is
    // what bind needs; the parent, if given, still supplies layout params. Attaching is then done
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the id of the first view that was
    // not found. For example, if gl_history_2 is absent, the container, avatar and title are never
    // searched and the error names gl_history_2.
    missingId: {
      id = R.id.gl_history_1;
      Guideline glHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (glHistory1 == null) {
        break missingId;
      }

      id = R.id.gl_history_2;
      Guideline glHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (glHistory2 == null) {
        break missingId;
      }

      id = R.id.item_home_container;
      TDConstraintLayout itemHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContainer == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemSuggestHistoryBinding((ConstraintLayout) rootView, glHistory1, glHistory2,
          itemHomeContainer, ivHomeAvatar, tvHomeTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
