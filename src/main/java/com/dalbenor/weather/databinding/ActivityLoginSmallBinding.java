/*
 * Holds a typed reference to each view of the activity_login_small layout, so callers reach the
 * phone and code fields, radio choices, login buttons and policy texts without findViewById or
 * casts. inflate builds the view tree from that layout and always hands it to bind. bind looks up
 * twenty-one children by ID in a fixed order and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every lookup succeeded, and the first absent
 * ID stops bind with a NullPointerException naming it. The layout's root must be a
 * ConstraintLayout, because bind casts rootView to that type without checking.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityLoginSmallBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final TDConstraintLayout clPhone;

  @NonNull
  public final TDConstraintLayout clVerificationCode;

  @NonNull
  public final TDConstraintLayout ctlLoginWx;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llLoginH5;

  @NonNull
  public final LinearLayout llLoginThird;

  /**
   * Bound as its own field, apart from rbTypeCommon and rbTypeFarmer, which are separate required
   * lookups.
   */
  @NonNull
  public final RadioGroup rbType;

  @NonNull
  public final RadioButton rbTypeCommon;

  @NonNull
  public final RadioButton rbTypeFarmer;

  @NonNull
  public final TDTextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TDTextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginService;

  @NonNull
  public final TextView tvLoginVisitor;

  @NonNull
  public final TDTextView tvLoginWx;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityLoginSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull TDConstraintLayout clPhone,
      @NonNull TDConstraintLayout clVerificationCode, @NonNull TDConstraintLayout ctlLoginWx,
      @NonNull EditText etLoginPhone, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivLoginClose, @NonNull ImageView ivLoginLogo,
      @NonNull LinearLayout llLoginH5, @NonNull LinearLayout llLoginThird,
      @NonNull RadioGroup rbType, @NonNull RadioButton rbTypeCommon,
      @NonNull RadioButton rbTypeFarmer, @NonNull TDTextView tvLoginBtn,
      @NonNull TextView tvLoginPrivacy, @NonNull TDTextView tvLoginRegister,
      @NonNull TextView tvLoginService, @NonNull TextView tvLoginVisitor,
      @NonNull TDTextView tvLoginWx, @NonNull TextView tvPolicyInfo,
      @NonNull TextView tvVerificationCode) {
    // The fields are final and set once here, so the binding keeps pointing at the views found
    // during bind even if the tree is changed later.
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.clPhone = clPhone;
    this.clVerificationCode = clVerificationCode;
    this.ctlLoginWx = ctlLoginWx;
    this.etLoginPhone = etLoginPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivLoginClose = ivLoginClose;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoginH5 = llLoginH5;
    this.llLoginThird = llLoginThird;
    this.rbType = rbType;
    this.rbTypeCommon = rbTypeCommon;
    this.rbTypeFarmer = rbTypeFarmer;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginService = tvLoginService;
    this.tvLoginVisitor = tvLoginVisitor;
    this.tvLoginWx = tvLoginWx;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params on the XML root, so the caller must
    // attach getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the layout's root, and bind needs the root; parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_login_small, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; despite @Nullable, a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the failed ID;
    // the success path returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view just tried.
      id = R.id.chk_provision;
      // The result is assigned to CheckBox through an implicit cast, so a view with this ID but
      // another class throws ClassCastException here instead of reaching the null check.
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      TDConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_verification_code;
      TDConstraintLayout clVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationCode == null) {
        break missingId;
      }

      id = R.id.ctl_login_wx;
      TDConstraintLayout ctlLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ctlLoginWx == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_h5;
      LinearLayout llLoginH5 = ViewBindings.findChildViewById(rootView, id);
      if (llLoginH5 == null) {
        break missingId;
      }

      id = R.id.ll_login_third;
      LinearLayout llLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThird == null) {
        break missingId;
      }

      // Order decides the error: if both rb_type and tv_login_btn are absent, the break at rb_type
      // comes first and only rb_type is reported.
      id = R.id.rb_type;
      RadioGroup rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rb_type_common;
      RadioButton rbTypeCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCommon == null) {
        break missingId;
      }

      id = R.id.rb_type_farmer;
      RadioButton rbTypeFarmer = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFarmer == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TDTextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TDTextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_service;
      TextView tvLoginService = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginService == null) {
        break missingId;
      }

      id = R.id.tv_login_visitor;
      TextView tvLoginVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVisitor == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TDTextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_policy_info;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even after all twenty-one lookups have succeeded.
      return new ActivityLoginSmallBinding((ConstraintLayout) rootView, chkProvision, clPhone,
          clVerificationCode, ctlLoginWx, etLoginPhone, etVerificationCode, ivLoginClose,
          ivLoginLogo, llLoginH5, llLoginThird, rbType, rbTypeCommon, rbTypeFarmer, tvLoginBtn,
          tvLoginPrivacy, tvLoginRegister, tvLoginService, tvLoginVisitor, tvLoginWx, tvPolicyInfo,
          tvVerificationCode);
    }
    // Reached only through break. getResourceName turns the ID into a readable name, for example
    // "com.dalbenor.weather:id/chk_provision".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception, not a null return, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
