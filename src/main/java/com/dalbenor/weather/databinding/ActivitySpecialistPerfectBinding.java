/*
 * Gives typed, final references to the specialist-perfect form. It holds a NestedScrollView root
 * with five ConstraintLayout rows, title and description texts, an introduction EditText, back and
 * more icons, a confirm text and three divider views. inflate builds the tree from the
 * activity_specialist_perfect layout and hands it to bind. bind looks up 23 children in field
 * order and constructs the binding only when every one is found. The first missing child ends the
 * search with a NullPointerException naming its resource, and later children are not looked up.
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

public final class ActivitySpecialistPerfectBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ctl1;

  @NonNull
  public final ConstraintLayout ctl2;

  @NonNull
  public final ConstraintLayout ctl3;

  @NonNull
  public final ConstraintLayout ctl4;

  /**
   * The rows are numbered 1, 2, 3, 4 and 7, and the fields keep those numbers, so there is no ctl5
   * or ctl6.
   */
  @NonNull
  public final ConstraintLayout ctl7;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final ImageView iv1More;

  @NonNull
  public final ImageView iv4More;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1Des;

  @NonNull
  public final TDTextView tv1Title;

  /**
   * Unlike tv1Des, tv3Des and tv4Des, this description is an EditText, so its text can be edited
   * in place, and the lookup in bind is typed accordingly.
   */
  @NonNull
  public final EditText tv2Des;

  @NonNull
  public final TDTextView tv2Title;

  @NonNull
  public final TextView tv3Des;

  @NonNull
  public final TDTextView tv3Title;

  @NonNull
  public final TextView tv4Des;

  @NonNull
  public final TDTextView tv4Title;

  @NonNull
  public final TDTextView tv7Title;

  /**
   * Typed TDTextView like the titles, though its id comes from a different R class than the other
   * views (see bind).
   */
  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TDTextView tvPerfectTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Only bind calls this constructor, and only after every argument was found, so none of the
   * final fields is ever null.
   */
  private ActivitySpecialistPerfectBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ctl1, @NonNull ConstraintLayout ctl2,
      @NonNull ConstraintLayout ctl3, @NonNull ConstraintLayout ctl4,
      @NonNull ConstraintLayout ctl7, @NonNull EditText etIntroduce, @NonNull ImageView iv1More,
      @NonNull ImageView iv4More, @NonNull ImageView ivBack, @NonNull TextView tv1Des,
      @NonNull TDTextView tv1Title, @NonNull EditText tv2Des, @NonNull TDTextView tv2Title,
      @NonNull TextView tv3Des, @NonNull TDTextView tv3Title, @NonNull TextView tv4Des,
      @NonNull TDTextView tv4Title, @NonNull TDTextView tv7Title, @NonNull TDTextView tvConfirm,
      @NonNull TDTextView tvPerfectTitle, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.ctl1 = ctl1;
    this.ctl2 = ctl2;
    this.ctl3 = ctl3;
    this.ctl4 = ctl4;
    this.ctl7 = ctl7;
    this.etIntroduce = etIntroduce;
    this.iv1More = iv1More;
    this.iv4More = iv4More;
    this.ivBack = ivBack;
    this.tv1Des = tv1Des;
    this.tv1Title = tv1Title;
    this.tv2Des = tv2Des;
    this.tv2Title = tv2Title;
    this.tv3Des = tv3Des;
    this.tv3Title = tv3Title;
    this.tv4Des = tv4Des;
    this.tv4Title = tv4Title;
    this.tv7Title = tv7Title;
    this.tvConfirm = tvConfirm;
    this.tvPerfectTitle = tvPerfectTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself rather than parent. It
    // is added afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_specialist_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistPerfectBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before searching, so when a lookup returns null the break leaves id
    // equal to the missing child's id. The 23 checks run in field order. For example, with ctl_1
    // and ctl_2 present but ctl_3 absent, the error names ctl_3 and nothing after it is searched.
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

      id = R.id.ctl_3;
      ConstraintLayout ctl3 = ViewBindings.findChildViewById(rootView, id);
      if (ctl3 == null) {
        break missingId;
      }

      id = R.id.ctl_4;
      ConstraintLayout ctl4 = ViewBindings.findChildViewById(rootView, id);
      if (ctl4 == null) {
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

      id = R.id.iv_4_more;
      ImageView iv4More = ViewBindings.findChildViewById(rootView, id);
      if (iv4More == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      // The declared type decides the cast applied to the lookup result, so a view with this id
      // that is not an EditText fails here with ClassCastException.
      EditText tv2Des = ViewBindings.findChildViewById(rootView, id);
      if (tv2Des == null) {
        break missingId;
      }

      id = R.id.tv_2_title;
      TDTextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv_3_des;
      TextView tv3Des = ViewBindings.findChildViewById(rootView, id);
      if (tv3Des == null) {
        break missingId;
      }

      id = R.id.tv_3_title;
      TDTextView tv3Title = ViewBindings.findChildViewById(rootView, id);
      if (tv3Title == null) {
        break missingId;
      }

      id = R.id.tv_4_des;
      TextView tv4Des = ViewBindings.findChildViewById(rootView, id);
      if (tv4Des == null) {
        break missingId;
      }

      id = R.id.tv_4_title;
      TDTextView tv4Title = ViewBindings.findChildViewById(rootView, id);
      if (tv4Title == null) {
        break missingId;
      }

      id = R.id.tv_7_title;
      TDTextView tv7Title = ViewBindings.findChildViewById(rootView, id);
      if (tv7Title == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than com.dalbenor.weather.R. The
      // inflated layout must contain a view with that id for the check to pass.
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

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView, so a root of any other type throws
      // ClassCastException, even after all lookups have succeeded.
      return new ActivitySpecialistPerfectBinding((NestedScrollView) rootView, ctl1, ctl2, ctl3,
          ctl4, ctl7, etIntroduce, iv1More, iv4More, ivBack, tv1Des, tv1Title, tv2Des, tv2Title,
          tv3Des, tv3Title, tv4Des, tv4Title, tv7Title, tvConfirm, tvPerfectTitle, vLine1, vLine2,
          vLine3);
    }
    // Reached only after a break. getResourceName converts the stored id to a package:id/entry
    // string, which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
