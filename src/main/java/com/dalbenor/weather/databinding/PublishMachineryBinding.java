/*
 * Binds the seven required children of the publish_machinery resource, all under a
 * PublishRootLayout root, to typed public fields. inflate builds the view tree and hands it to
 * bind; bind can also be used on a tree inflated elsewhere. bind fetches each child by id in field
 * order and builds the binding only if every one is present. The first absent id ends the search
 * and is reported by resource name in a NullPointerException.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.ItemTitleTextView;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;
import com.dalbenor.weather.ui.publish.widget.PublishRootLayout;

public final class PublishMachineryBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete PublishRootLayout type.
   */
  @NonNull
  private final PublishRootLayout rootView;

  @NonNull
  public final PublishOptionView contactPhoneItem;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ItemTitleTextView imageTitle;

  @NonNull
  public final PublishOptionView machineLocationItem;

  @NonNull
  public final PublishOptionView machineTypeItem;

  @NonNull
  public final PublishOptionView machineTypeWorkItem;

  @NonNull
  public final PublishOptionView priceInfoItem;

  private PublishMachineryBinding(@NonNull PublishRootLayout rootView,
      @NonNull PublishOptionView contactPhoneItem, @NonNull RecyclerView imageRecyclerView,
      @NonNull ItemTitleTextView imageTitle, @NonNull PublishOptionView machineLocationItem,
      @NonNull PublishOptionView machineTypeItem,
      @NonNull PublishOptionView machineTypeWorkItem,
      @NonNull PublishOptionView priceInfoItem) {
    this.rootView = rootView;
    this.contactPhoneItem = contactPhoneItem;
    this.imageRecyclerView = imageRecyclerView;
    this.imageTitle = imageTitle;
    this.machineLocationItem = machineLocationItem;
    this.machineTypeItem = machineTypeItem;
    this.machineTypeWorkItem = machineTypeWorkItem;
    this.priceInfoItem = priceInfoItem;
  }

  @Override
  @NonNull
  public PublishRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishMachineryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMachineryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches on its own; parent, if given,
    // only supplies layout params, and attaching is done by the addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.publish_machinery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMachineryBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // missing without a separate variable per view.
    missingId: {
      id = R.id.contact_phone_item;
      PublishOptionView contactPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneItem == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_title;
      ItemTitleTextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.machine_location_item;
      PublishOptionView machineLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (machineLocationItem == null) {
        break missingId;
      }

      id = R.id.machine_type_item;
      PublishOptionView machineTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (machineTypeItem == null) {
        break missingId;
      }

      id = R.id.machine_type_work_item;
      PublishOptionView machineTypeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (machineTypeWorkItem == null) {
        break missingId;
      }

      id = R.id.price_info_item;
      PublishOptionView priceInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of the root throws
      // ClassCastException if it is not a PublishRootLayout.
      return new PublishMachineryBinding((PublishRootLayout) rootView, contactPhoneItem,
          imageRecyclerView, imageTitle, machineLocationItem, machineTypeItem, machineTypeWorkItem,
          priceInfoItem);
    }
    // For example, if only price_info_item is absent, the six earlier lookups pass, id is
    // R.id.price_info_item and the message names <package>:id/price_info_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
