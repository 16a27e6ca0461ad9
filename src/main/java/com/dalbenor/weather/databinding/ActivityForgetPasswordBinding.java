/*
 * Gives typed, non-null access to the views of the activity_forget_password layout. The inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up fourteen
 * child views by id, one after another, and passes them with the root to the private constructor.
 * Since bind is the only caller of that constructor, a binding exists only when every lookup
 * succeeded. Otherwise bind throws before any instance is made, naming the first id in lookup
 * order that was not found.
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

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the view it receives, so a root of any other type fails with a ClassCastException, and only
   * after all fourteen child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field here, this is final and never null: bind reaches the constructor
   * only after every lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final TDConstraintLayout clPassword;

  @NonNull
  public final TDConstraintLayout clPasswordConfirm;

  @NonNull
  public final TDConstraintLayout clPhone;

  @NonNull
  public final TDConstraintLayout clVerificationCode;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPasswordConfirm;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivForgetBack;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final TDTextView tvForgetPassword;

  @NonNull
  public final TDTextView tvForgetZhaohui;

  @NonNull
  public final TDTextView tvLogin86;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private, so instances come only from bind; it stores the references exactly as passed and
   * checks none of them.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDConstraintLayout clPassword, @NonNull TDConstraintLayout clPasswordConfirm,
      @NonNull TDConstraintLayout clPhone, @NonNull TDConstraintLayout clVerificationCode,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginPasswordConfirm,
      @NonNull EditText etLoginPhone, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivForgetBack, @NonNull TDTextView tvConfirm,
      @NonNull TDTextView tvForgetPassword, @NonNull TDTextView tvForgetZhaohui,
      @NonNull TDTextView tvLogin86, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.clPassword = clPassword;
    this.clPasswordConfirm = clPasswordConfirm;
    this.clPhone = clPhone;
    this.clVerificationCode = clVerificationCode;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPasswordConfirm = etLoginPasswordConfirm;
    this.etLoginPhone = etLoginPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivForgetBack = ivForgetBack;
    this.tvConfirm = tvConfirm;
    this.tvForgetPassword = tvForgetPassword;
    this.tvForgetZhaohui = tvForgetZhaohui;
    this.tvLogin86 = tvLogin86;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot to a window or view hierarchy itself.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent, when given, only shapes the root's
   * layout params. Attaching is done separately with addView before bind runs, which means
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id an error reports: if both cl_phone and et_login_phone were
   * absent, the block would be left at cl_phone and the exception would name it, never reaching
   * the later check.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_password;
      TDConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_password_confirm;
      TDConstraintLayout clPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordConfirm == null) {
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

      id = R.id.et_login_password_confirm;
      EditText etLoginPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPasswordConfirm == null) {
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

      id = R.id.iv_forget_back;
      ImageView ivForgetBack = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetBack == null) {
        break missingId;
      }

      // This id is read from a different generated R class than the other lookups; bind still
      // treats it as a plain integer to search for under rootView.
      id = com.hb.tbm.R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TDTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_zhaohui;
      TDTextView tvForgetZhaohui = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetZhaohui == null) {
        break missingId;
      }

      id = R.id.tv_login_86;
      TDTextView tvLogin86 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin86 == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, clPassword,
          clPasswordConfirm, clPhone, clVerificationCode, etLoginPassword, etLoginPasswordConfirm,
          etLoginPhone, etVerificationCode, ivForgetBack, tvConfirm, tvForgetPassword,
          tvForgetZhaohui, tvLogin86, tvVerificationCode);
    }
    // Resolves the integer id left by the failed lookup into its full package:type/entry resource
    // name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
