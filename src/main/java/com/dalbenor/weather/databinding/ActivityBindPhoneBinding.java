/*
 * Holds typed references to the twenty views of a phone-binding form under a LinearLayout root.
 * The form has five TDConstraintLayout rows, four EditTexts, a RadioGroup with two RadioButtons,
 * and several text views, including the TDTextView bind button. The static inflate methods build
 * the layout and pass its root to bind, and bind can also take a root created elsewhere. bind
 * checks each child by ID in a fixed order before the private constructor stores them. A returned
 * binding therefore has every field non-null, and the first missing view in that order is reported
 * by name in a NullPointerException.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout; it is the view a caller sets as content or adds
     * to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five containers are typed TDConstraintLayout, so bind's lookups fail with
     * ClassCastException if the layout declares these IDs on another view class.
     */
    @NonNull
    public final TDConstraintLayout clPassword;

    @NonNull
    public final TDConstraintLayout clPhone;

    @NonNull
    public final TDConstraintLayout clRegisterAddress;

    @NonNull
    public final TDConstraintLayout clUsername;

    @NonNull
    public final TDConstraintLayout clVerificationCode;

    /**
     * These four EditTexts are the fields user input is read from; each is a separate field, not a
     * child reached through its row container.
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
     * The group and its two buttons are stored separately. Code that reads which button is checked
     * can use rbType, and code that sets one button directly can use rbTypeCommon or rbTypeFarmer.
     */
    @NonNull
    public final RadioGroup rbType;

    @NonNull
    public final RadioButton rbTypeCommon;

    @NonNull
    public final RadioButton rbTypeFarmer;

    /**
     * tvAddress is a plain TextView, while tvRegisterAddress below is a TDTextView; the two types
     * are not interchangeable in callers.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TDTextView tvBindBtn;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TDTextView tvRegisterAddress;

    @NonNull
    public final TextView tvRegisterCode;

    @NonNull
    public final TextView tvVerificationCode;

    /**
     * Private, so instances come only from bind; the parameter order must match the argument order
     * in bind's return statement.
     */
    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull TDConstraintLayout clPassword, @NonNull TDConstraintLayout clPhone,
            @NonNull TDConstraintLayout clRegisterAddress, @NonNull TDConstraintLayout clUsername,
            @NonNull TDConstraintLayout clVerificationCode, @NonNull EditText etLoginPassword,
            @NonNull EditText etLoginPhone, @NonNull EditText etRegisterUsername,
            @NonNull EditText etVerificationCode, @NonNull RadioGroup rbType,
            @NonNull RadioButton rbTypeCommon, @NonNull RadioButton rbTypeFarmer,
            @NonNull TextView tvAddress, @NonNull TDTextView tvBindBtn, @NonNull TextView tvNickName,
            @NonNull TextView tvPhone, @NonNull TDTextView tvRegisterAddress,
            @NonNull TextView tvRegisterCode, @NonNull TextView tvVerificationCode) {
        this.rootView = rootView;
        this.clPassword = clPassword;
        this.clPhone = clPhone;
        this.clRegisterAddress = clRegisterAddress;
        this.clUsername = clUsername;
        this.clVerificationCode = clVerificationCode;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhone = etLoginPhone;
        this.etRegisterUsername = etRegisterUsername;
        this.etVerificationCode = etVerificationCode;
        this.rbType = rbType;
        this.rbTypeCommon = rbTypeCommon;
        this.rbTypeFarmer = rbTypeFarmer;
        this.tvAddress = tvAddress;
        this.tvBindBtn = tvBindBtn;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
        this.tvRegisterAddress = tvRegisterAddress;
        this.tvRegisterCode = tvRegisterCode;
        this.tvVerificationCode = tvVerificationCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater create layout params for the root, while attachToRoot false
        // keeps the returned view the layout root instead of parent.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        // attachToParent true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Any break exits this labeled block with id still set to the view that failed, and skips
        // the return.
        missingId: {
            // Lookups run cl_, et_, rb_, then tv_ IDs, and only the first missing one is reported.
            // For example, if both cl_phone and tv_bind_btn are absent, the message names
            // cl_phone.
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

            id = R.id.cl_register_address;
            TDConstraintLayout clRegisterAddress = ViewBindings.findChildViewById(rootView, id);
            if (clRegisterAddress == null) {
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

            id = R.id.rb_type;
            RadioGroup rbType = ViewBindings.findChildViewById(rootView, id);
            if (rbType == null) {
                break missingId;
            }

            // Each button is looked up from the root, not from rbType, so bind does not check that
            // the buttons sit inside the group.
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

            // This ID is written in camelCase, unlike most here, and the field keeps the same
            // spelling; the same holds for tvNickName, tvPhone and tvVerificationCode.
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_bind_btn;
            TDTextView tvBindBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBindBtn == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_register_address;
            TDTextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterAddress == null) {
                break missingId;
            }

            id = R.id.tv_register_code;
            TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterCode == null) {
                break missingId;
            }

            id = R.id.tvVerificationCode;
            TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationCode == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a root of another type throws
            // ClassCastException after all twenty children were found.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, clPassword, clPhone, clRegisterAddress, clUsername, clVerificationCode, etLoginPassword, etLoginPhone, etRegisterUsername, etVerificationCode, rbType, rbTypeCommon, rbTypeFarmer, tvAddress, tvBindBtn, tvNickName, tvPhone, tvRegisterAddress, tvRegisterCode, tvVerificationCode);
        }
        // getResourceName maps the failing ID to its full resource name, which is appended to the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
