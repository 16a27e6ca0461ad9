/*
 * Binds the views of the dialog_del_crop layout to typed fields, either by inflating the layout or
 * by binding a root that already exists. The inflate overloads funnel into bind. bind makes four
 * required lookups in sequence, and reuses the root as rootCancel. If any lookup comes back null,
 * bind throws an exception naming that view's id. Otherwise it returns a binding whose fields are
 * all set.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;

public final class DialogDelCropBinding implements ViewBinding {
  /**
   * The root returned by getRoot, and the same object as rootCancel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout liContainer;

  @NonNull
  public final ConstraintLayout rootCancel;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogDelCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDLinearLayout liContainer, @NonNull ConstraintLayout rootCancel,
      @NonNull TDTextView tvCancel, @NonNull TDTextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.liContainer = liContainer;
    this.rootCancel = rootCancel;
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
  public static DialogDelCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; any attaching happens afterwards through addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_del_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelCropBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so it can be reported if that lookup breaks out.
    int id;
    missingId: {
      // The ids come from com.hb.tbm.R but the layout from com.dalbenor.weather.R. A lookup only
      // matches if that id is the one set in this layout.
      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout rootCancel = (ConstraintLayout) rootView;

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

      // A view that is found under this id but is not a TextView fails with ClassCastException at
      // this assignment.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDelCropBinding((ConstraintLayout) rootView, liContainer, rootCancel,
          tvCancel, tvConfirm, tvTitle);
    }
    // Example: if li_container is absent, bind stops at the first lookup and names li_container,
    // whatever else may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
