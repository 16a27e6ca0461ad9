/*
 * Binds the activity_my_set layout for view binding. inflate loads the layout and passes its root
 * to bind. bind looks up twenty-four views beneath the root: images, rows, texts and divider
 * lines. Lookups run in a fixed order, and the first one that finds nothing ends binding with a
 * NullPointerException naming that id, so a partly built holder is never returned. The holder
 * keeps every view in a final field and exposes the root through getRoot.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDRelativeLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityMySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLocalSwitch;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPushSwitch;

  @NonNull
  public final ImageView ivRecommendSwitch;

  @NonNull
  public final ImageView ivStorageSwitch;

  @NonNull
  public final TDRelativeLayout lcvLocalSwitch;

  @NonNull
  public final TDRelativeLayout lcvPushSwitch;

  @NonNull
  public final TDRelativeLayout lcvRecommendSwitch;

  @NonNull
  public final TDRelativeLayout lcvStorageSwitch;

  /**
   * Typed as RelativeLayout, whereas the rlSet rows are TDRelativeLayout; each field's declared
   * type is the class bind expects at that id.
   */
  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TDRelativeLayout rlSetAvatar;

  @NonNull
  public final TDRelativeLayout rlSetLocal;

  @NonNull
  public final TDRelativeLayout rlSetName;

  /**
   * tvClearCache is a TDTextView, while tvLocal and tvName are plain TextView, and bind requires
   * those exact types at their ids.
   */
  @NonNull
  public final TDTextView tvClearCache;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  /**
   * The divider fields are typed as plain View, so a view of any class carrying these ids is
   * accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityMySetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLocalSwitch, @NonNull ImageView ivMore,
      @NonNull ImageView ivPushSwitch, @NonNull ImageView ivRecommendSwitch,
      @NonNull ImageView ivStorageSwitch, @NonNull TDRelativeLayout lcvLocalSwitch,
      @NonNull TDRelativeLayout lcvPushSwitch, @NonNull TDRelativeLayout lcvRecommendSwitch,
      @NonNull TDRelativeLayout lcvStorageSwitch, @NonNull RelativeLayout rl4,
      @NonNull TDRelativeLayout rlSetAvatar, @NonNull TDRelativeLayout rlSetLocal,
      @NonNull TDRelativeLayout rlSetName, @NonNull TDTextView tvClearCache,
      @NonNull TextView tvLocal, @NonNull TextView tvName, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4,
      @NonNull View vLine5, @NonNull View vLine6) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLocalSwitch = ivLocalSwitch;
    this.ivMore = ivMore;
    this.ivPushSwitch = ivPushSwitch;
    this.ivRecommendSwitch = ivRecommendSwitch;
    this.ivStorageSwitch = ivStorageSwitch;
    this.lcvLocalSwitch = lcvLocalSwitch;
    this.lcvPushSwitch = lcvPushSwitch;
    this.lcvRecommendSwitch = lcvRecommendSwitch;
    this.lcvStorageSwitch = lcvStorageSwitch;
    this.rl4 = rl4;
    this.rlSetAvatar = rlSetAvatar;
    this.rlSetLocal = rlSetLocal;
    this.rlSetName = rlSetName;
    this.tvClearCache = tvClearCache;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still naming the
    // view that was not found. If several views are missing, the one earliest in this order
    // (ivHead first) is reported.
    missingId: {
      id = R.id.ivHead;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result type follows the variable, so a view of the wrong class here fails with
      // ClassCastException, not the missing-view error.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLocalSwitch;
      ImageView ivLocalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalSwitch == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPushSwitch;
      ImageView ivPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSwitch == null) {
        break missingId;
      }

      id = R.id.ivRecommendSwitch;
      ImageView ivRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.ivStorageSwitch;
      ImageView ivStorageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageSwitch == null) {
        break missingId;
      }

      id = R.id.lcvLocalSwitch;
      TDRelativeLayout lcvLocalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lcvLocalSwitch == null) {
        break missingId;
      }

      id = R.id.lcvPushSwitch;
      TDRelativeLayout lcvPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lcvPushSwitch == null) {
        break missingId;
      }

      id = R.id.lcvRecommendSwitch;
      TDRelativeLayout lcvRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lcvRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.lcvStorageSwitch;
      TDRelativeLayout lcvStorageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lcvStorageSwitch == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rlSetAvatar;
      TDRelativeLayout rlSetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlSetAvatar == null) {
        break missingId;
      }

      id = R.id.rlSetLocal;
      TDRelativeLayout rlSetLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLocal == null) {
        break missingId;
      }

      id = R.id.rlSetName;
      TDRelativeLayout rlSetName = ViewBindings.findChildViewById(rootView, id);
      if (rlSetName == null) {
        break missingId;
      }

      id = R.id.tvClearCache;
      TDTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      // This id is read from com.hb.tbm.R rather than this module's R. Lookups match on the
      // integer value, so the layout's view must carry that same value.
      id = com.hb.tbm.R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.vLine6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ActivityMySetBinding((ConstraintLayout) rootView, ivHead, ivLocalSwitch, ivMore,
          ivPushSwitch, ivRecommendSwitch, ivStorageSwitch, lcvLocalSwitch, lcvPushSwitch,
          lcvRecommendSwitch, lcvStorageSwitch, rl4, rlSetAvatar, rlSetLocal, rlSetName,
          tvClearCache, tvLocal, tvName, vLine, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6);
    }
    // getResourceName returns the full package:type/entry name, which becomes the exception
    // message. An id the resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
