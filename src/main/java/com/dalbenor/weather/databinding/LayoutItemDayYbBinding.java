/*
 * Binds layout_item_day_yb, a LinearLayout root with two ImageViews, ivDayTQ and ivDayTQ1, and
 * four TextViews: tvDayDay, tvDayTemp, tvDayTemp1 and tvDayTime. inflate builds the tree and
 * passes its root to bind. bind resolves the six children in declaration order and returns a
 * binding only when every one is found, otherwise throwing with the name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemDayYbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDayTQ;

  @NonNull
  public final ImageView ivDayTQ1;

  @NonNull
  public final TextView tvDayDay;

  @NonNull
  public final TextView tvDayTemp;

  @NonNull
  public final TextView tvDayTemp1;

  @NonNull
  public final TextView tvDayTime;

  private LayoutItemDayYbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDayTQ,
      @NonNull ImageView ivDayTQ1, @NonNull TextView tvDayDay, @NonNull TextView tvDayTemp,
      @NonNull TextView tvDayTemp1, @NonNull TextView tvDayTime) {
    this.rootView = rootView;
    this.ivDayTQ = ivDayTQ;
    this.ivDayTQ1 = ivDayTQ1;
    this.tvDayDay = tvDayDay;
    this.tvDayTemp = tvDayTemp;
    this.tvDayTemp1 = tvDayTemp1;
    this.tvDayTime = tvDayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDayYbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDayYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards and only on
    // request, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_day_yb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDayYbBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id naming the absent view; if both
    // images and tvDayDay are found but tvDayTemp is not, the message names tvDayTemp and the last
    // two text views are not searched.
    missingId: {
      id = R.id.ivDayTQ;
      ImageView ivDayTQ = ViewBindings.findChildViewById(rootView, id);
      if (ivDayTQ == null) {
        break missingId;
      }

      // ivDayTQ and ivDayTQ1 are separate ids, so each needs its own lookup and either one missing
      // stops the bind.
      id = R.id.ivDayTQ1;
      ImageView ivDayTQ1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDayTQ1 == null) {
        break missingId;
      }

      id = R.id.tvDayDay;
      TextView tvDayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDay == null) {
        break missingId;
      }

      id = R.id.tvDayTemp;
      TextView tvDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      // tvDayTemp1 has its own id distinct from tvDayTemp, and each is checked separately.
      id = R.id.tvDayTemp1;
      TextView tvDayTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp1 == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another root type throws ClassCastException even
      // after all six lookups succeed.
      return new LayoutItemDayYbBinding((LinearLayout) rootView, ivDayTQ, ivDayTQ1, tvDayDay,
          tvDayTemp, tvDayTemp1, tvDayTime);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows that name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
