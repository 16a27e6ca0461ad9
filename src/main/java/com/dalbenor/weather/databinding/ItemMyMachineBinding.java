/*
 * Binds the item_my_machine layout, a CardView root with an image and five text views, to typed
 * public fields. inflate creates the tree and delegates to bind. bind casts the root, looks up
 * each child by ID in a fixed order, and then builds the binding through the private constructor.
 * cvChannel is the root itself rather than a child, so getRoot and cvChannel return the same
 * object. Any absent child stops binding with an exception that names it.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ItemMyMachineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvChannel;

  @NonNull
  public final ImageView ivMachine;

  @NonNull
  public final TDTextView tvMachineCode;

  @NonNull
  public final TDTextView tvMachineEditDel;

  @NonNull
  public final TDTextView tvMachineEditInfo;

  @NonNull
  public final TDTextView tvMachineName;

  @NonNull
  public final TDTextView tvMachineTime;

  private ItemMyMachineBinding(@NonNull CardView rootView, @NonNull CardView cvChannel,
      @NonNull ImageView ivMachine, @NonNull TDTextView tvMachineCode,
      @NonNull TDTextView tvMachineEditDel, @NonNull TDTextView tvMachineEditInfo,
      @NonNull TDTextView tvMachineName, @NonNull TDTextView tvMachineTime) {
    this.rootView = rootView;
    this.cvChannel = cvChannel;
    this.ivMachine = ivMachine;
    this.tvMachineCode = tvMachineCode;
    this.tvMachineEditDel = tvMachineEditDel;
    this.tvMachineEditInfo = tvMachineEditInfo;
    this.tvMachineName = tvMachineName;
    this.tvMachineTime = tvMachineTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false and handled by addView below, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMachineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // The children are checked in field order, from ivMachine through tvMachineTime. If only
    // tvMachineTime is absent, the five earlier lookups succeed and id ends on its ID.
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // child lookup runs.
      CardView cvChannel = (CardView) rootView;

      id = R.id.ivMachine;
      ImageView ivMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivMachine == null) {
        break missingId;
      }

      id = R.id.tvMachineCode;
      TDTextView tvMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineCode == null) {
        break missingId;
      }

      id = R.id.tvMachineEditDel;
      TDTextView tvMachineEditDel = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineEditDel == null) {
        break missingId;
      }

      id = R.id.tvMachineEditInfo;
      TDTextView tvMachineEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineEditInfo == null) {
        break missingId;
      }

      id = R.id.tvMachineName;
      TDTextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tvMachineTime;
      TDTextView tvMachineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTime == null) {
        break missingId;
      }

      return new ItemMyMachineBinding((CardView) rootView, cvChannel, ivMachine, tvMachineCode,
          tvMachineEditDel, tvMachineEditInfo, tvMachineName, tvMachineTime);
    }
    // The exception is NullPointerException whichever view was absent; only the resource name in
    // the message tells them apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
