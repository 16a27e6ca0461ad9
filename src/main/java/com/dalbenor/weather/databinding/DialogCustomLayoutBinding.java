/*
 * Binds the views of the dialog_custom_layout layout to typed fields, either by inflating it or by
 * wrapping a root view that already exists. Both inflate overloads hand the root to bind. bind
 * runs six child lookups in a fixed order and fills the root field by casting the root. The first
 * lookup that returns null ends the block, and an exception is thrown that names the missing id. A
 * fully bound instance has only non-null fields and keeps them for its whole life.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.AlignTextView;

public final class DialogCustomLayoutBinding implements ViewBinding {
  /**
   * The inflated or wrapped root; root holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TDLinearLayout liContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vBottom;

  private DialogCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull TDLinearLayout liContainer,
      @NonNull ConstraintLayout root, @NonNull TDTextView tvConfirm,
      @NonNull AlignTextView tvContent, @NonNull TextView tvTitle, @NonNull FrameLayout vBottom) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.liContainer = liContainer;
    this.root = root;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if that lookup fails.
    int id;
    missingId: {
      // This id comes from com.dalbenor.weather.R and the rest from com.hb.tbm.R. Each lookup succeeds
      // only if that id is the one set in this layout.
      id = R.id.iv_bottom;
      // findChildViewById searches below the root only, and returns null when no view carries the
      // id.
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.hb.tbm.R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.v_bottom;
      // Last lookup: a v_bottom that is present but of the wrong type throws ClassCastException at
      // this assignment.
      FrameLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new DialogCustomLayoutBinding((ConstraintLayout) rootView, ivBottom, liContainer,
          root, tvConfirm, tvContent, tvTitle, vBottom);
    }
    // Example: if tv_content and v_bottom are both absent, the tv_content lookup breaks first, so
    // only tv_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
