/*
 * Binds layout_item_dynamic, a RelativeLayout root holding one RecyclerView, mRecyclerView, and
 * five TextViews: tvBrowse, tvCommitDel, tvCommitNum, tvPraiseNum and tvTitle. inflate creates the
 * tree and hands the root to bind, which checks each child in declaration order. The first absent
 * child ends the bind with an exception naming it, so a returned binding always has all six
 * children set.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCommitDel;

  @NonNull
  public final TextView tvCommitNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvBrowse,
      @NonNull TextView tvCommitDel, @NonNull TextView tvCommitNum, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvBrowse = tvBrowse;
    this.tvCommitDel = tvCommitDel;
    this.tvCommitNum = tvCommitNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; the addView below runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and survives the break, so it identifies the first missing
    // view; with mRecyclerView and tvBrowse present but tvCommitDel absent, the message names
    // tvCommitDel and the remaining three are not searched.
    missingId: {
      id = R.id.mRecyclerView;
      // The RecyclerView is resolved first, so its absence is reported ahead of any missing text
      // view.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvCommitDel;
      TextView tvCommitDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitDel == null) {
        break missingId;
      }

      id = R.id.tvCommitNum;
      TextView tvCommitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNum == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups returned non-null views by this point; a root that is not a RelativeLayout
      // still throws ClassCastException at the cast.
      return new LayoutItemDynamicBinding((RelativeLayout) rootView, mRecyclerView, tvBrowse,
          tvCommitDel, tvCommitNum, tvPraiseNum, tvTitle);
    }
    // The numeric id is mapped to its resource name so the exception text names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
