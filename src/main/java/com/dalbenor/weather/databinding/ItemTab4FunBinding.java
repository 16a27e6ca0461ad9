/*
 * Holds typed references to an inflated item_tab4_fun row: a ConstraintLayout root, an ImageView
 * and a title TDTextView. inflate builds the view and passes it to bind; bind can also wrap a view
 * inflated elsewhere. bind checks the image first and then the title, and throws naming the first
 * one it cannot find, so a returned binding has all fields non-null.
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

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDTextView;

public final class ItemTab4FunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so it needs no lookup and always matches getRoot.
   */
  @NonNull
  public final ConstraintLayout itemHomeContainer;

  @NonNull
  public final ImageView ivTab4Fun;

  @NonNull
  public final TDTextView tvFunTitle;

  private ItemTab4FunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeContainer, @NonNull ImageView ivTab4Fun,
      @NonNull TDTextView tvFunTitle) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.ivTab4Fun = ivTab4Fun;
    this.tvFunTitle = tvFunTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4FunBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4FunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dalbenor.weather.R, while the ids in bind come from the imported
    // com.hb.tbm.R. Those ids must match views in this layout. Attaching needs a non-null parent.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.item_tab4_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4FunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. This
      // happens before any id lookup.
      ConstraintLayout itemHomeContainer = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so after a break it still holds the id that was not
      // found. For example, if iv_tab4_fun is missing, the title is never searched.
      id = R.id.iv_tab4_fun;
      ImageView ivTab4Fun = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4Fun == null) {
        break missingId;
      }

      id = R.id.tv_fun_title;
      TDTextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      return new ItemTab4FunBinding((ConstraintLayout) rootView, itemHomeContainer, ivTab4Fun,
          tvFunTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the resource name of the missing id, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
