/*
 * Binds the fragment_farm_hourly_child layout, whose ConstraintLayout root must contain a single
 * required SlideXRecyclerView. Inflation goes through bind, which either returns the binding or
 * throws NullPointerException carrying the resource name of the missing id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.SlideXRecyclerView;

public final class FragmentFarmHourlyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideXRecyclerView mRv;

  private FragmentFarmHourlyChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideXRecyclerView mRv) {
    this.rootView = rootView;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmHourlyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmHourlyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farm_hourly_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmHourlyChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mRv;
      // Only one id is checked, so on failure the reported id can only be mRv.
      SlideXRecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      return new FragmentFarmHourlyChildBinding((ConstraintLayout) rootView, mRv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
