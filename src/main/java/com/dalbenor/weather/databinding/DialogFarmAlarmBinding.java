/*
 * Binds the views of the dialog_farm_alarm layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads inflate that layout and pass the root to bind. bind runs six lookups in a
 * fixed order, each using an id from the same R class as the layout. On the first lookup that
 * returns null, bind throws an exception naming that id; otherwise every field is set. Unlike the
 * dialogs with a ConstraintLayout root, this binding has no field that aliases the root.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.indicator.CirclePageIndicator;

public final class DialogFarmAlarmBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot's declared return type narrows to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TDLinearLayout llVoice;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final TextView tvVoiceSwitch;

  @NonNull
  public final ViewPager viewpager;

  private DialogFarmAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull TDLinearLayout llVoice, @NonNull CirclePageIndicator pageIndicator,
      @NonNull TextView tvVoiceSwitch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.llVoice = llVoice;
    this.pageIndicator = pageIndicator;
    this.tvVoiceSwitch = tvVoiceSwitch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarmAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarmAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true is handled by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_farm_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarmAlarmBinding bind(@NonNull View rootView) {
    // Carries the id of each lookup in turn, so a break leaves it on the failed one.
    int id;
    missingId: {
      // Only views below the root are searched; content_layout is one of them, not the root
      // itself.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llVoice;
      TDLinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // This lookup fails with ClassCastException, not the missing-view path, if a view with this
      // id is present but is not a CirclePageIndicator.
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tvVoiceSwitch;
      TextView tvVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new DialogFarmAlarmBinding((LinearLayout) rootView, contentLayout, ivClose, llVoice,
          pageIndicator, tvVoiceSwitch, viewpager);
    }
    // Example: if llVoice is missing, the lookups for content_layout and iv_close have already
    // succeeded, and the message names llVoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
