/*
 * Binds dialog_cancel_account, whose ConstraintLayout root holds a container, a title and two text
 * views of type TDTextView. bind looks up li_container, tvCancel, tvConfirm and tv_title in that
 * order, takes rootCancel from the root itself, and builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException with the resource name of the id it stopped
 * at.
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

public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout liContainer;

  /**
   * The same object as rootView, exposed under a separate field name.
   */
  @NonNull
  public final ConstraintLayout rootCancel;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout comes from com.dalbenor.weather.R, while the ids in bind come from the imported R. The
   * parent is used only for layout params, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      // Needs no lookup, since the root view is this view; it runs only after li_container was
      // found, and the cast throws ClassCastException if the root is another type.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and rootCancel refer to one view.
      return new DialogCancelAccountBinding((ConstraintLayout) rootView, liContainer, rootCancel,
          tvCancel, tvConfirm, tvTitle);
    }
    // For example, a layout lacking tvConfirm passes the first two checks, leaves id at
    // R.id.tvConfirm, and produces a message ending in that id's package:id/tvConfirm name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
