/*
 * Binds one R.layout.layout_item_farm_demand tree, a CardView root with four TextViews, to final
 * fields. inflate builds the tree and passes it to bind, which resolves address, phone, time and
 * title in that order. The binding is constructed only once every lookup succeeds, and callers
 * then fill the text views directly through the public fields.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class LayoutItemFarmDemandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvFarmAddress;

  @NonNull
  public final TextView tvFarmPhone;

  @NonNull
  public final TextView tvFarmTime;

  @NonNull
  public final TextView tvFarmTitle;

  private LayoutItemFarmDemandBinding(@NonNull CardView rootView,
      @NonNull TextView tvFarmAddress, @NonNull TextView tvFarmPhone,
      @NonNull TextView tvFarmTime, @NonNull TextView tvFarmTitle) {
    this.rootView = rootView;
    this.tvFarmAddress = tvFarmAddress;
    this.tvFarmPhone = tvFarmPhone;
    this.tvFarmTime = tvFarmTime;
    this.tvFarmTitle = tvFarmTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFarmDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFarmDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs; the later addView does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_item_farm_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFarmDemandBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tvFarmAddress;
      TextView tvFarmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmAddress == null) {
        break missingId;
      }

      id = R.id.tvFarmPhone;
      TextView tvFarmPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmPhone == null) {
        break missingId;
      }

      id = R.id.tvFarmTime;
      TextView tvFarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTime == null) {
        break missingId;
      }

      id = R.id.tvFarmTitle;
      TextView tvFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTitle == null) {
        break missingId;
      }

      return new LayoutItemFarmDemandBinding((CardView) rootView, tvFarmAddress, tvFarmPhone,
          tvFarmTime, tvFarmTitle);
    }
    // Reached only through a break, with id holding the first ID that was not found, e.g.
    // R.id.tvFarmTime when address and phone exist but time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
