/*
 * Gives typed, non-null access to the views of the activity_login layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree from that layout and pass its root to
 * bind. bind looks up eighteen child views by id in a fixed order and hands them with the root to
 * the private constructor. An instance therefore exists only when all eighteen were found. At the
 * first lookup that returns null, bind stops and throws a NullPointerException carrying that
 * view's resource name, so nothing is built from a partial layout.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same reference; the ConstraintLayout type
   * comes from the cast in bind, made after all child lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field is final and set once by the constructor from a lookup
   * that bind already checked against null, so callers can use them without null checks.
   */
  @NonNull
  public final CheckBox chkProvision;

  @NonNull
  public final TDConstraintLayout clPassword;

  @NonNull
  public final TDConstraintLayout clPhone;

  @NonNull
  public final TDConstraintLayout clVerificationCode;

  @NonNull
  public final EditText etLoginPassword;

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
  public final TDTextView tvLoginBtn;

  @NonNull
  public final TextView tvLoginForget;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TDTextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginService;

  @NonNull
  public final TextView tvLoginVisitor;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private, so bind is the only way to obtain an instance; the arguments are stored as given, in
   * the same order bind looked them up.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkProvision,
      @NonNull TDConstraintLayout clPassword, @NonNull TDConstraintLayout clPhone,
      @NonNull TDConstraintLayout clVerificationCode, @NonNull EditText etLoginPassword,
      @NonNull EditText etLoginPhone, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivLoginClose, @NonNull ImageView ivLoginLogo,
      @NonNull LinearLayout llLoginH5, @NonNull TDTextView tvLoginBtn,
      @NonNull TextView tvLoginForget, @NonNull TextView tvLoginPrivacy,
      @NonNull TDTextView tvLoginRegister, @NonNull TextView tvLoginService,
      @NonNull TextView tvLoginVisitor, @NonNull TextView tvPolicyInfo,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.clVerificationCode = clVerificationCode;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivLoginClose = ivLoginClose;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoginH5 = llLoginH5;
    this.tvLoginBtn = tvLoginBtn;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginService = tvLoginService;
    this.tvLoginVisitor = tvLoginVisitor;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place getRoot into a window
   * or view hierarchy; the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so a supplied parent only generates the
   * root's layout params. The binding then attaches with addView itself, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step overwrites id before its lookup, so when the block is left early id holds exactly
   * the view that was missing. With eighteen checks in sequence, a layout missing both
   * tv_login_btn and tv_policy_info reports tv_login_btn, the earlier one.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chk_provision;
      CheckBox chkProvision = ViewBindings.findChildViewById(rootView, id);
      if (chkProvision == null) {
        break missingId;
      }

      id = R.id.cl_password;
      TDConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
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

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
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

      id = R.id.tv_login_btn;
      TDTextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      TextView tvLoginForget = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForget == null) {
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

      // Only reached after all eighteen lookups returned views; the cast is done last, so a root
      // that is not a ConstraintLayout raises ClassCastException rather than the missing-view
      // error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, chkProvision, clPassword,
          clPhone, clVerificationCode, etLoginPassword, etLoginPhone, etVerificationCode,
          ivLoginClose, ivLoginLogo, llLoginH5, tvLoginBtn, tvLoginForget, tvLoginPrivacy,
          tvLoginRegister, tvLoginService, tvLoginVisitor, tvPolicyInfo, tvVerificationCode);
    }
    // Turns the recorded integer id into its package:type/entry name, so the exception text
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
