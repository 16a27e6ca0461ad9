/*
 * Wraps the inflated fragment_quick_entrance_set layout in an object that holds direct references
 * to its views: two RecyclerViews with their titles, a progress bar, a completion text and two
 * LinearLayouts. inflate builds the tree and passes it to bind. bind finds each required view by
 * id in declaration order, then either returns the filled binding or throws an exception naming
 * the first id it could not find. The root is a RelativeLayout that is exposed both through
 * getRoot and as mainBottomSheet.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class FragmentQuickEntranceSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llChannelRoot;

  @NonNull
  public final RecyclerView mRvAllEntrance;

  @NonNull
  public final RecyclerView mRvMyEntrance;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final RelativeLayout mainBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAllEntrance;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMyEntrance;

  private FragmentQuickEntranceSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llChannelRoot,
      @NonNull RecyclerView mRvAllEntrance, @NonNull RecyclerView mRvMyEntrance,
      @NonNull RelativeLayout mainBottomSheet, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAllEntrance, @NonNull TextView tvComplete,
      @NonNull TextView tvMyEntrance) {
    this.rootView = rootView;
    this.llChannel = llChannel;
    this.llChannelRoot = llChannelRoot;
    this.mRvAllEntrance = mRvAllEntrance;
    this.mRvMyEntrance = mRvMyEntrance;
    this.mainBottomSheet = mainBottomSheet;
    this.progressBar = progressBar;
    this.tvAllEntrance = tvAllEntrance;
    this.tvComplete = tvComplete;
    this.tvMyEntrance = tvMyEntrance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickEntranceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickEntranceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, and returns the layout root itself. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_entrance_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickEntranceSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id still set to the view it wanted, so the later lookups are
    // skipped.
    missingId: {
      id = R.id.llChannel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llChannelRoot;
      LinearLayout llChannelRoot = ViewBindings.findChildViewById(rootView, id);
      if (llChannelRoot == null) {
        break missingId;
      }

      id = R.id.mRvAllEntrance;
      RecyclerView mRvAllEntrance = ViewBindings.findChildViewById(rootView, id);
      if (mRvAllEntrance == null) {
        break missingId;
      }

      id = R.id.mRvMyEntrance;
      RecyclerView mRvMyEntrance = ViewBindings.findChildViewById(rootView, id);
      if (mRvMyEntrance == null) {
        break missingId;
      }

      // Taken from the root by a cast. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first four lookups have passed.
      RelativeLayout mainBottomSheet = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAllEntrance;
      TextView tvAllEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEntrance == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvMyEntrance;
      TextView tvMyEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEntrance == null) {
        break missingId;
      }

      // The root is cast again for rootView, so mainBottomSheet and rootView end up as the same
      // reference.
      return new FragmentQuickEntranceSetBinding((RelativeLayout) rootView, llChannel,
          llChannelRoot, mRvAllEntrance, mRvMyEntrance, mainBottomSheet, progressBar, tvAllEntrance,
          tvComplete, tvMyEntrance);
    }
    // For example, if tvComplete were missing, id equals R.id.tvComplete and the message ends with
    // its resource name, in the form package:id/tvComplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
