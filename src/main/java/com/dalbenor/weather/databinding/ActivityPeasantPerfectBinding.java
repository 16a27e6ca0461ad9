/*
 * Binds the fifteen child views of layout activity_peasant_perfect, whose root is a
 * NestedScrollView, to final fields. inflate builds the tree and passes its root to bind. bind
 * resolves each id in order and stops at the first absent view, throwing with that view's resource
 * name. Otherwise it hands every view to the private constructor. The returned object therefore
 * exposes a full set of non-null views, plus getRoot for the scroll view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityPeasantPerfectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ctl1;

  @NonNull
  public final ConstraintLayout ctl2;

  @NonNull
  public final ConstraintLayout ctl7;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final ImageView iv1More;

  @NonNull
  public final ImageView iv2More;

  @NonNull
  public final ImageView ivPerfectBack;

  /**
   * Plain TextView, unlike the titles, which are TDTextView. bind assigns each found view to its
   * declared type, so changing a view's class in the layout means changing it here too.
   */
  @NonNull
  public final TextView tv1Des;

  @NonNull
  public final TDTextView tv1Title;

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

  /**
   * Held as a bare View, so any view type with id v_line_1 satisfies bind.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityPeasantPerfectBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ctl1, @NonNull ConstraintLayout ctl2,
      @NonNull ConstraintLayout ctl7, @NonNull EditText etIntroduce, @NonNull ImageView iv1More,
      @NonNull ImageView iv2More, @NonNull ImageView ivPerfectBack, @NonNull TextView tv1Des,
      @NonNull TDTextView tv1Title, @NonNull TextView tv2Des, @NonNull TDTextView tv2Title,
      @NonNull TDTextView tv7Title, @NonNull TDTextView tvConfirm,
      @NonNull TDTextView tvPerfectTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ctl1 = ctl1;
    this.ctl2 = ctl2;
    this.ctl7 = ctl7;
    this.etIntroduce = etIntroduce;
    this.iv1More = iv1More;
    this.iv2More = iv2More;
    this.ivPerfectBack = ivPerfectBack;
    this.tv1Des = tv1Des;
    this.tv1Title = tv1Title;
    this.tv2Des = tv2Des;
    this.tv2Title = tv2Title;
    this.tv7Title = tv7Title;
    this.tvConfirm = tvConfirm;
    this.tvPerfectTitle = tvPerfectTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeasantPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeasantPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root rather than
    // parent, while parent still supplies layout parameters. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_peasant_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeasantPerfectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below,
    // with id naming the view that was missing.
    missingId: {
      id = R.id.ctl_1;
      ConstraintLayout ctl1 = ViewBindings.findChildViewById(rootView, id);
      if (ctl1 == null) {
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

      id = R.id.iv_1_more;
      ImageView iv1More = ViewBindings.findChildViewById(rootView, id);
      if (iv1More == null) {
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

      id = R.id.tv_1_des;
      TextView tv1Des = ViewBindings.findChildViewById(rootView, id);
      if (tv1Des == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TDTextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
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

      // This id is read from a different R class than the other lookups, and the lookup matches
      // whatever integer that class holds.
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

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, once every child has been found.
      return new ActivityPeasantPerfectBinding((NestedScrollView) rootView, ctl1, ctl2, ctl7,
          etIntroduce, iv1More, iv2More, ivPerfectBack, tv1Des, tv1Title, tv2Des, tv2Title, tv7Title,
          tvConfirm, tvPerfectTitle, vLine1);
    }
    // For example, if et_introduce is missing, id still equals R.id.et_introduce and the exception
    // message ends with its full name, package:id/et_introduce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
