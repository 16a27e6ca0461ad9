/*
 * Holds direct references to the root and eleven child views of the activity_edit_farm_info
 * layout, through ViewBinding without any data-binding state. inflate creates the view tree, adds
 * it to a parent if asked, and hands the root to bind. bind looks up each child by id in a fixed
 * order. It either builds the object through the private constructor or, at the first id not
 * found, throws with that id's resource name. The constructor is private, so bind is the only way
 * to obtain an instance.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityEditFarmInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers receive it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout ctl2;

  @NonNull
  public final ConstraintLayout ctl7;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final ImageView iv2More;

  @NonNull
  public final ImageView ivPerfectBack;

  @NonNull
  public final TextView tv2Des;

  @NonNull
  public final TDTextView tv2Title;

  @NonNull
  public final TDTextView tv7Title;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TDTextView tvPerfectTitle;

  private ActivityEditFarmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout ctl2,
      @NonNull ConstraintLayout ctl7, @NonNull EditText etIntroduce, @NonNull ImageView iv2More,
      @NonNull ImageView ivPerfectBack, @NonNull TextView tv2Des, @NonNull TDTextView tv2Title,
      @NonNull TDTextView tv7Title, @NonNull TDTextView tvConfirm,
      @NonNull TDTextView tvPerfectTitle) {
    this.rootView = rootView;
    this.cl3 = cl3;
    this.ctl2 = ctl2;
    this.ctl7 = ctl7;
    this.etIntroduce = etIntroduce;
    this.iv2More = iv2More;
    this.ivPerfectBack = ivPerfectBack;
    this.tv2Des = tv2Des;
    this.tv2Title = tv2Title;
    this.tv7Title = tv7Title;
    this.tvConfirm = tvConfirm;
    this.tvPerfectTitle = tvPerfectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_farm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFarmInfoBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup records its id before searching, so a break leaves id
    // naming the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.cl_3;
      // Searches the descendants of rootView, not rootView itself.
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.ctl_2;
      ConstraintLayout ctl2 = ViewBindings.findChildViewById(rootView, id);
      if (ctl2 == null) {
        break missingId;
      }

      id = R.id.ctl_7;
      ConstraintLayout ctl7 = ViewBindings.findChildViewById(rootView, id);
      if (ctl7 == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_2_more;
      ImageView iv2More = ViewBindings.findChildViewById(rootView, id);
      if (iv2More == null) {
        break missingId;
      }

      id = R.id.iv_perfect_back;
      ImageView ivPerfectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectBack == null) {
        break missingId;
      }

      id = R.id.tv_2_des;
      TextView tv2Des = ViewBindings.findChildViewById(rootView, id);
      if (tv2Des == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      TDTextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_7_title;
      TDTextView tv7Title = ViewBindings.findChildViewById(rootView, id);
      if (tv7Title == null) {
        break missingId;
      }

      // This id is taken from another package's R class, unlike every other lookup in this method.
      id = com.hb.tbm.R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_perfect_title;
      TDTextView tvPerfectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityEditFarmInfoBinding((ConstraintLayout) rootView, cl3, ctl2, ctl7,
          etIntroduce, iv2More, ivPerfectBack, tv2Des, tv2Title, tv7Title, tvConfirm,
          tvPerfectTitle);
    }
    // Turns the numeric id into its resource name, e.g. the name of R.id.et_introduce, so the
    // exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
