/*
 * Gives typed, non-null access to the views of the activity_register layout. inflate builds the
 * view tree and hands its root to bind, which looks up 36 child views by id, one after another. It
 * builds the binding only if every lookup succeeds; otherwise it throws with the resource name of
 * the first id not found. The root is kept as a ConstraintLayout and returned by getRoot, and the
 * fields are set once in the private constructor, so they never change after binding.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout with a different
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.chk_provision; its checked state lives in the view, not in this binding.
   */
  @NonNull
  public final CheckBox chkProvision;

  /**
   * Eight TDConstraintLayout fields start here, each bound from its own cl_ id; none of them is
   * optional, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final TDConstraintLayout clPassword;

  @NonNull
  public final TDConstraintLayout clPeasant;

  @NonNull
  public final TDConstraintLayout clPhone;

  @NonNull
  public final TDConstraintLayout clRegisterAddress;

  @NonNull
  public final TDConstraintLayout clRegisterRole;

  @NonNull
  public final TDConstraintLayout clSpecialist;

  @NonNull
  public final TDConstraintLayout clUsername;

  @NonNull
  public final TDConstraintLayout clVerificationCode;

  /**
   * Declared as a LinearLayout despite its ctl prefix; bind assigns the view under
   * R.id.ctl_register to this type without a check.
   */
  @NonNull
  public final LinearLayout ctlRegister;

  /**
   * The binding keeps the views, not their contents, so text typed into these four EditText fields
   * has to be read from them when needed.
   */
  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etRegisterUsername;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * A FrameLayout bound from R.id.fl_perfect_information; like every field here it is required, so
   * bind throws if the layout omits it.
   */
  @NonNull
  public final FrameLayout flPerfectInformation;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llLoginH5;

  @NonNull
  public final LinearLayout llRegisterLogin;

  /**
   * A RadioGroup; rbTypeCommon and rbTypeFarmer below are separate fields with ids of their own.
   */
  @NonNull
  public final RadioGroup rbType;

  @NonNull
  public final RadioButton rbTypeCommon;

  @NonNull
  public final RadioButton rbTypeFarmer;

  /**
   * The tv fields mix plain TextView and TDTextView; each declared type must match the view the
   * layout holds under that id.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvLoginService;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TDTextView tvPeasant;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TDTextView tvRegisterAddress;

  @NonNull
  public final TDTextView tvRegisterBtn;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TDTextView tvRegisterRole;

  @NonNull
  public final TDTextView tvSpecialist;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private and called only from bind once all 36 lookups have succeeded. Many neighbouring
   * parameters share a type, so a reordering that drifts out of step with the argument list in
   * bind still compiles but puts views in the wrong fields.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkProvision, @NonNull TDConstraintLayout clPassword,
      @NonNull TDConstraintLayout clPeasant, @NonNull TDConstraintLayout clPhone,
      @NonNull TDConstraintLayout clRegisterAddress, @NonNull TDConstraintLayout clRegisterRole,
      @NonNull TDConstraintLayout clSpecialist, @NonNull TDConstraintLayout clUsername,
      @NonNull TDConstraintLayout clVerificationCode, @NonNull LinearLayout ctlRegister,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginPhone,
      @NonNull EditText etRegisterUsername, @NonNull EditText etVerificationCode,
      @NonNull FrameLayout flPerfectInformation, @NonNull ImageView ivLoginClose,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout llLoginH5,
      @NonNull LinearLayout llRegisterLogin, @NonNull RadioGroup rbType,
      @NonNull RadioButton rbTypeCommon, @NonNull RadioButton rbTypeFarmer,
      @NonNull TextView tvAddress, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvLoginService, @NonNull TextView tvNickName,
      @NonNull TDTextView tvPeasant, @NonNull TextView tvPhone, @NonNull TextView tvPolicyInfo,
      @NonNull TDTextView tvRegisterAddress, @NonNull TDTextView tvRegisterBtn,
      @NonNull TextView tvRegisterCode, @NonNull TDTextView tvRegisterRole,
      @NonNull TDTextView tvSpecialist, @NonNull TextView tvToLogin,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.chkProvision = chkProvision;
    this.clPassword = clPassword;
    this.clPeasant = clPeasant;
    this.clPhone = clPhone;
    this.clRegisterAddress = clRegisterAddress;
    this.clRegisterRole = clRegisterRole;
    this.clSpecialist = clSpecialist;
    this.clUsername = clUsername;
    this.clVerificationCode = clVerificationCode;
    this.ctlRegister = ctlRegister;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.etRegisterUsername = etRegisterUsername;
    this.etVerificationCode = etVerificationCode;
    this.flPerfectInformation = flPerfectInformation;
    this.ivLoginClose = ivLoginClose;
    this.ivLoginLogo = ivLoginLogo;
    this.llLoginH5 = llLoginH5;
    this.llRegisterLogin = llRegisterLogin;
    this.rbType = rbType;
    this.rbTypeCommon = rbTypeCommon;
    this.rbTypeFarmer = rbTypeFarmer;
    this.tvAddress = tvAddress;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginService = tvLoginService;
    this.tvNickName = tvNickName;
    this.tvPeasant = tvPeasant;
    this.tvPhone = tvPhone;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterRole = tvRegisterRole;
    this.tvSpecialist = tvSpecialist;
    this.tvToLogin = tvToLogin;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params. Adding
    // happens below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and the first failure ends the search. With both cl_phone
   * and tvToLogin missing, the message names cl_phone and tvToLogin is never checked.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, which is why the code after the block can report it
      // without knowing which step failed.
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

      id = R.id.cl_peasant;
      TDConstraintLayout clPeasant = ViewBindings.findChildViewById(rootView, id);
      if (clPeasant == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      TDConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_register_address;
      TDConstraintLayout clRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterAddress == null) {
        break missingId;
      }

      id = R.id.cl_register_role;
      TDConstraintLayout clRegisterRole = ViewBindings.findChildViewById(rootView, id);
      if (clRegisterRole == null) {
        break missingId;
      }

      id = R.id.cl_specialist;
      TDConstraintLayout clSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialist == null) {
        break missingId;
      }

      id = R.id.cl_username;
      TDConstraintLayout clUsername = ViewBindings.findChildViewById(rootView, id);
      if (clUsername == null) {
        break missingId;
      }

      id = R.id.cl_verification_code;
      TDConstraintLayout clVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationCode == null) {
        break missingId;
      }

      id = R.id.ctl_register;
      // findChildViewById returns a generic type without checking it. If the view under this id is
      // not a LinearLayout, this assignment throws ClassCastException instead of reaching the
      // missing-view message.
      LinearLayout ctlRegister = ViewBindings.findChildViewById(rootView, id);
      if (ctlRegister == null) {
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

      id = R.id.et_register_username;
      EditText etRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterUsername == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_perfect_information;
      FrameLayout flPerfectInformation = ViewBindings.findChildViewById(rootView, id);
      if (flPerfectInformation == null) {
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

      id = R.id.ll_register_login;
      LinearLayout llRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterLogin == null) {
        break missingId;
      }

      // Searched from rootView like every other id, so the two buttons that follow are found
      // through the root, not through this group.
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

      // This id is camelCase while most neighbours are snake_case; the R.id name must be written
      // exactly as the layout declares it, whatever the field is called.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_service;
      TextView tvLoginService = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginService == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_peasant;
      TDTextView tvPeasant = ViewBindings.findChildViewById(rootView, id);
      if (tvPeasant == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_policy_info;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TDTextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      // Bound as a TDTextView despite the Btn in its name.
      id = R.id.tv_register_btn;
      TDTextView tvRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_register_role;
      TDTextView tvRegisterRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterRole == null) {
        break missingId;
      }

      id = R.id.tv_specialist;
      TDTextView tvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialist == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast of rootView throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, chkProvision, clPassword,
          clPeasant, clPhone, clRegisterAddress, clRegisterRole, clSpecialist, clUsername,
          clVerificationCode, ctlRegister, etLoginPassword, etLoginPhone, etRegisterUsername,
          etVerificationCode, flPerfectInformation, ivLoginClose, ivLoginLogo, llLoginH5,
          llRegisterLogin, rbType, rbTypeCommon, rbTypeFarmer, tvAddress, tvLoginPrivacy,
          tvLoginService, tvNickName, tvPeasant, tvPhone, tvPolicyInfo, tvRegisterAddress,
          tvRegisterBtn, tvRegisterCode, tvRegisterRole, tvSpecialist, tvToLogin,
          tvVerificationCode);
    }
    // Here id still holds the lookup that failed, and getResourceName expands it to the
    // package:type/entry form, for example one ending in id/cl_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a handler for that type also catches a
    // layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
