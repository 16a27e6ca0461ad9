/*
 * Gives typed access to the views of layout dialog_new_version, whose root is a ConstraintLayout.
 * inflate builds the tree and passes the root to bind, which looks up three children by id and
 * returns a binding or throws, naming the first missing view.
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

/**
 * Holds the views of layout dialog_new_version. View ids come from the imported com.hb.tbm.R,
 * while the layout itself comes from com.dalbenor.weather.R.
 */
public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout liContainer;

  /**
   * rootCancel is the very same object as the root returned by getRoot, not a separate child, so
   * anything set on either affects both.
   */
  @NonNull
  public final ConstraintLayout rootCancel;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogNewVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDLinearLayout liContainer, @NonNull ConstraintLayout rootCancel,
      @NonNull TDTextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.liContainer = liContainer;
    this.rootCancel = rootCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The short name R here would mean the imported class, so the layout's class is written out.
    // parent is used only for layout parameters, and attachToParent true needs it non-null.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves it naming the failing view; if li_container
    // is found but tvConfirm is not, the message names tvConfirm and tv_title is skipped.
    missingId: {
      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      // No lookup is needed for rootCancel: it is the root itself, cast once more, so it can never
      // be the reported missing view.
      ConstraintLayout rootCancel = (ConstraintLayout) rootView;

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

      return new DialogNewVersionBinding((ConstraintLayout) rootView, liContainer, rootCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
