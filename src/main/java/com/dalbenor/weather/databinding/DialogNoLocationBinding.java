/*
 * Gives typed access to the views of layout dialog_no_location, whose ConstraintLayout root also
 * serves as the field rootChangeArea. inflate builds the tree and passes its root to bind. bind
 * searches five children in a fixed order and returns a binding when all exist; otherwise it
 * throws, naming the first one missing.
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

/**
 * Holds the views of layout dialog_no_location. View ids come from com.hb.tbm.R, while the layout
 * comes from com.dalbenor.weather.R.
 */
public final class DialogNoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAreaClose;

  @NonNull
  public final TDLinearLayout liContainer;

  /**
   * Holds the same object as rootView rather than a child found by id, so it duplicates getRoot
   * under another name.
   */
  @NonNull
  public final ConstraintLayout rootChangeArea;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogNoLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself. parent only shapes the root's layout
    // parameters, and addView below requires it when attachToParent is true.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ivAreaClose, li_container, tvCancel, tvConfirm, tv_title. A break at the
    // first null keeps that id, so with only tvCancel missing the message names tvCancel and the
    // last two are never searched.
    missingId: {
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

      // The root needs no search and cannot trigger the missing-view error; it is only cast, which
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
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

      return new DialogNoLocationBinding((ConstraintLayout) rootView, ivAreaClose, liContainer,
          rootChangeArea, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
