/*
 * Holds typed references to the views of the dialog_upgrade_version layout so callers need no
 * repeated ID lookups. Both inflate overloads end in bind, and a caller can also call bind
 * directly with a root view that is already inflated. bind resolves eight child views by ID and
 * uses the root itself as rootUpgradeVersion, then builds the binding with final fields. A missing
 * child aborts with a NullPointerException naming the resource, so no binding is ever built with
 * some of its views absent.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDConstraintLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class DialogUpgradeVersionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVersionBg;

  @NonNull
  public final TDConstraintLayout liContainer;

  @NonNull
  public final NestedScrollView ntsVersionDes;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootUpgradeVersion;

  @NonNull
  public final TextView tvVersionCancel;

  @NonNull
  public final TDTextView tvVersionConfirm;

  @NonNull
  public final TextView tvVersionDes;

  @NonNull
  public final TDTextView tvVersionFind;

  @NonNull
  public final TDTextView tvVersionName;

  private DialogUpgradeVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVersionBg, @NonNull TDConstraintLayout liContainer,
      @NonNull NestedScrollView ntsVersionDes, @NonNull ConstraintLayout rootUpgradeVersion,
      @NonNull TextView tvVersionCancel, @NonNull TDTextView tvVersionConfirm,
      @NonNull TextView tvVersionDes, @NonNull TDTextView tvVersionFind,
      @NonNull TDTextView tvVersionName) {
    this.rootView = rootView;
    this.ivVersionBg = ivVersionBg;
    this.liContainer = liContainer;
    this.ntsVersionDes = ntsVersionDes;
    this.rootUpgradeVersion = rootUpgradeVersion;
    this.tvVersionCancel = tvVersionCancel;
    this.tvVersionConfirm = tvVersionConfirm;
    this.tvVersionDes = tvVersionDes;
    this.tvVersionFind = tvVersionFind;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view rather than
    // parent, which bind needs; with a non-null parent the layout params are still derived from
    // it.
    View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup to the single error path after it. id is set
    // before each lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.ivVersionBg;
      ImageView ivVersionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionBg == null) {
        break missingId;
      }

      // This ID and several below are read from com.hb.tbm.R rather than com.dalbenor.weather.R.
      // The lookup succeeds only if the inflated layout uses those same ID values.
      id = com.hb.tbm.R.id.li_container;
      TDConstraintLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      id = R.id.ntsVersionDes;
      NestedScrollView ntsVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (ntsVersionDes == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this entry; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootUpgradeVersion = (ConstraintLayout) rootView;

      id = com.hb.tbm.R.id.tvVersionCancel;
      TextView tvVersionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCancel == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.tvVersionConfirm;
      TDTextView tvVersionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionConfirm == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.tvVersionDes;
      TextView tvVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDes == null) {
        break missingId;
      }

      id = R.id.tvVersionFind;
      TDTextView tvVersionFind = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionFind == null) {
        break missingId;
      }

      id = com.hb.tbm.R.id.tvVersionName;
      TDTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new DialogUpgradeVersionBinding((ConstraintLayout) rootView, ivVersionBg, liContainer,
          ntsVersionDes, rootUpgradeVersion, tvVersionCancel, tvVersionConfirm, tvVersionDes,
          tvVersionFind, tvVersionName);
    }
    // Example: if tvVersionFind is absent, id still equals R.id.tvVersionFind and the message
    // carries its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
