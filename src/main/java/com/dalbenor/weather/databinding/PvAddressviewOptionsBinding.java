/*
 * Binds the views of the pv_addressview_options layout: a LinearLayout root with a top bar holding
 * cancel, submit and title views, and a container of four WheelView columns. inflate builds the
 * tree and passes its root to bind, which resolves each child by id in a fixed order and either
 * returns a fully populated binding or throws naming the first id it could not find. Callers read
 * the public final fields directly, and nothing changes after construction.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dalbenor.weather.R;

public final class PvAddressviewOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four wheels are looked up separately, so a layout with fewer than four columns fails to
   * bind.
   */
  @NonNull
  public final WheelView myAddressOptions1;

  @NonNull
  public final WheelView myAddressOptions2;

  @NonNull
  public final WheelView myAddressOptions3;

  @NonNull
  public final WheelView myAddressOptions4;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  private PvAddressviewOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull WheelView myAddressOptions1,
      @NonNull WheelView myAddressOptions2, @NonNull WheelView myAddressOptions3,
      @NonNull WheelView myAddressOptions4, @NonNull LinearLayout optionspicker,
      @NonNull RelativeLayout rvTopbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.myAddressOptions1 = myAddressOptions1;
    this.myAddressOptions2 = myAddressOptions2;
    this.myAddressOptions3 = myAddressOptions3;
    this.myAddressOptions4 = myAddressOptions4;
    this.optionspicker = optionspicker;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvAddressviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvAddressviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.pv_addressview_options, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvAddressviewOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, control breaks out of this block with id still set to the view that was
    // missing; the block returns normally only after all nine views are found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.my_address_options1;
      WheelView myAddressOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (myAddressOptions1 == null) {
        break missingId;
      }

      id = R.id.my_address_options2;
      WheelView myAddressOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (myAddressOptions2 == null) {
        break missingId;
      }

      id = R.id.my_address_options3;
      WheelView myAddressOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (myAddressOptions3 == null) {
        break missingId;
      }

      id = R.id.my_address_options4;
      WheelView myAddressOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (myAddressOptions4 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // optionspicker and rv_topbar are matched among descendants only, so if either id sat on the
      // root view itself the lookup would miss it.
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is called on a view of
      // another type.
      return new PvAddressviewOptionsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          myAddressOptions1, myAddressOptions2, myAddressOptions3, myAddressOptions4, optionspicker,
          rvTopbar, tvTitle);
    }
    // Converts the stored integer id into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
