/*
 * Binds dialog_change_area, whose ConstraintLayout root holds a close image, a container, a title
 * and two text views of type TDTextView. bind resolves ivAreaClose, li_container, tvCancel,
 * tvConfirm and tv_title in that order, takes rootChangeArea from the root itself, and returns the
 * binding only when all five lookups succeed. Any absent child ends in a NullPointerException that
 * carries the resource name of the id where the checks stopped.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;

public final class DialogChangeAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAreaClose;

  @NonNull
  public final TDLinearLayout liContainer;

  /**
   * Refers to the same view as rootView, since both come from the one cast root.
   */
  @NonNull
  public final ConstraintLayout rootChangeArea;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAreaClose, @NonNull TDLinearLayout liContainer,
      @NonNull ConstraintLayout rootChangeArea, @NonNull TDTextView tvCancel,
      @NonNull TDTextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAreaClose = ivAreaClose;
    this.liContainer = liContainer;
    this.rootChangeArea = rootChangeArea;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The layout comes from com.dalbenor.weather.R, while the ids in bind come from the imported R. The
   * parent is used only for layout params, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogChangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_change_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivAreaClose is checked first, so a layout missing it reports that id before any later one
      // is looked at.
      id = R.id.ivAreaClose;
      ImageView ivAreaClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaClose == null) {
        break missingId;
      }

      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be absent; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootChangeArea = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TDTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every check above passes; all seven fields are then non-null, matching
      // their annotations.
      return new DialogChangeAreaBinding((ConstraintLayout) rootView, ivAreaClose, liContainer,
          rootChangeArea, tvCancel, tvConfirm, tvTitle);
    }
    // For example, a layout lacking tv_title passes four checks, leaves id at R.id.tv_title, and
    // produces a message ending in its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
