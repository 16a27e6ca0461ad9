/*
 * Wraps the inflated custom_bottom_dialog_layout and exposes its cancel text, title text, content
 * list and divider as typed fields. Both inflate overloads end in bind, which resolves the
 * children by id in a fixed order and builds the instance only when every lookup succeeds. The
 * layout and the v_divider id come from com.dalbenor.weather.R, while the other ids come from the
 * imported com.hb.tbm.R.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDConstraintLayout;

public final class CustomBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final TDConstraintLayout rootView;

  @NonNull
  public final TextView itemCancel;

  /**
   * Holds the same object as rootView, because bind passes the cast root view into both
   * constructor slots.
   */
  @NonNull
  public final TDConstraintLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final View vDivider;

  private CustomBottomDialogLayoutBinding(@NonNull TDConstraintLayout rootView,
      @NonNull TextView itemCancel, @NonNull TDConstraintLayout root,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBottomTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.root = root;
    this.rvContent = rvContent;
    this.tvBottomTitle = tvBottomTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public TDConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means the parent only
    // supplies layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.custom_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_cancel;
      TextView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      // The root field is the root view itself, so it needs no lookup and cannot be absent; the
      // cast throws ClassCastException if the layout root is another type.
      TDConstraintLayout root = (TDConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = com.dalbenor.weather.R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new CustomBottomDialogLayoutBinding((TDConstraintLayout) rootView, itemCancel, root,
          rvContent, tvBottomTitle, vDivider);
    }
    // For example, with item_cancel found but rv_content absent, id still holds R.id.rv_content,
    // and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
