/*
 * Holds typed references to the views of the fragment_farm_day_child layout: a ConstraintLayout
 * root with one SlideXRecyclerView and two TextViews. Both inflate overloads end in bind, which
 * looks up each required child by id in field order. It either builds the binding or throws,
 * naming the first id it could not find. Callers then reach the children through the public final
 * fields and use getRoot for the fragment or container.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.SlideXRecyclerView;

public final class FragmentFarmDayChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideXRecyclerView mRv;

  @NonNull
  public final TextView tv1Day;

  @NonNull
  public final TextView tv2Day;

  private FragmentFarmDayChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideXRecyclerView mRv, @NonNull TextView tv1Day, @NonNull TextView tv2Day) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.tv1Day = tv1Day;
    this.tv2Day = tv2Day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmDayChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmDayChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so a non-null parent only
    // supplies layout params here and the add happens once below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_farm_day_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmDayChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mRv;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      SlideXRecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tv1Day;
      TextView tv1Day = ViewBindings.findChildViewById(rootView, id);
      if (tv1Day == null) {
        break missingId;
      }

      id = R.id.tv2Day;
      TextView tv2Day = ViewBindings.findChildViewById(rootView, id);
      if (tv2Day == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws after all three
      // lookups have passed.
      return new FragmentFarmDayChildBinding((ConstraintLayout) rootView, mRv, tv1Day, tv2Day);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
