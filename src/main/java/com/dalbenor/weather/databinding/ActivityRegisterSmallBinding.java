/*
 * Wraps the view tree of the activity_register_small layout in an object whose final fields hold
 * each view the screen needs, found by id. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every id below the root and only then calls the private constructor. If any lookup
 * fails, no binding is created and bind throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, since bind casts it to that type.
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

public final class ActivityRegisterSmallBinding implements ViewBinding {
  /**
   * Root of the inflated tree exactly as handed to bind; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once in the constructor and is non-null whenever a binding exists,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final CheckBox chkProvision;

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

  @NonNull
  public final LinearLayout ctlRegister;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etRegisterUsername;

  @NonNull
  public final EditText etVerificationCode;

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

  @NonNull
  public final RadioGroup rbType;

  @NonNull
  public final RadioButton rbTypeCommon;

  @NonNull
  public final RadioButton rbTypeFarmer;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and does no checks of its own.
   */
  private ActivityRegisterSmallBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView tvAddress, @NonNull TextView tvLoginPrivacy, @NonNull TextView tvLoginService,
      @NonNull TextView tvNickName, @NonNull TDTextView tvPeasant, @NonNull TextView tvPhone,
      @NonNull TextView tvPolicyInfo, @NonNull TDTextView tvRegisterAddress,
      @NonNull TDTextView tvRegisterBtn, @NonNull TextView tvRegisterCode,
      @NonNull TDTextView tvRegisterRole, @NonNull TDTextView tvSpecialist,
      @NonNull TextView tvToLogin, @NonNull TextView tvVerificationCode) {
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

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than View
   * so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityRegisterSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityRegisterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asks to attach: with attach true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root view.
    View root = inflater.inflate(R.layout.activity_register_small, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing the exception is thrown after the
      // root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from a matching layout; rootView must be a ConstraintLayout
   * and every id looked up below must exist under it, or this throws instead of returning.
   */
  @NonNull
  public static ActivityRegisterSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives failures a single exit: every null lookup breaks out of it, skipping
    // the return, so control reaches the exception code with id still holding the id that failed.
    // Lookups run in a fixed order, so if several views are missing only the first is reported;
    // for example, with both cl_password and tvPhone absent, the cl_password lookup breaks first
    // and the message names cl_password.
    missingId: {
      id = R.id.chk_provision;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic result is cast to the local's type on assignment, so a view of the wrong class
      // fails here with ClassCastException rather than a missing-view error.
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

      // ctl_register is fetched into a LinearLayout, so the view with that id must be a
      // LinearLayout or a subclass of it.
      id = R.id.ctl_register;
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

      // rb_type is fetched as a RadioGroup, and the two buttons after it are fetched by their own
      // ids from the root, not through the group, so all three ids must exist under the root.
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

      // Ids here mix styles: tvAddress, tvNickName, tvPhone, tvToLogin and tvVerificationCode are
      // camelCase in R.id while the others use underscores, and each lookup must use the id
      // exactly as declared in the layout.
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

      // Reached only when every lookup succeeded; the explicit cast means a layout whose root is
      // some other class fails here with ClassCastException, after all the child views were found.
      return new ActivityRegisterSmallBinding((ConstraintLayout) rootView, chkProvision, clPassword,
          clPeasant, clPhone, clRegisterAddress, clRegisterRole, clSpecialist, clUsername,
          clVerificationCode, ctlRegister, etLoginPassword, etLoginPhone, etRegisterUsername,
          etVerificationCode, flPerfectInformation, ivLoginClose, ivLoginLogo, llLoginH5,
          llRegisterLogin, rbType, rbTypeCommon, rbTypeFarmer, tvAddress, tvLoginPrivacy,
          tvLoginService, tvNickName, tvPeasant, tvPhone, tvPolicyInfo, tvRegisterAddress,
          tvRegisterBtn, tvRegisterCode, tvRegisterRole, tvSpecialist, tvToLogin,
          tvVerificationCode);
    }
    // Reached only by a break from the block above; getResourceName turns the numeric id into its
    // full package:type/entry name, for example one ending in id/cl_password, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: it either returns a complete one or
    // throws this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
