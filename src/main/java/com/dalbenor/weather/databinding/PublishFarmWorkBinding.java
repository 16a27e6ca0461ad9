/*
 * Binds the views of the publish_farm_work resource, eleven required children under a
 * PublishRootLayout, to typed public fields. Both inflate overloads funnel into bind, which can
 * also wrap a view inflated elsewhere. bind resolves each child by id in alphabetical field order,
 * stops at the first that is absent and throws a NullPointerException carrying that id's resource
 * name. The constructor runs only when all eleven were found, so no field is ever null.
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

public final class PublishFarmWorkBinding implements ViewBinding {
  /**
   * Private so the root is reached only via getRoot, typed as PublishRootLayout rather than View.
   */
  @NonNull
  private final PublishRootLayout rootView;

  @NonNull
  public final PublishOptionView contactPhoneItem;

  @NonNull
  public final PublishOptionView endDateItem;

  /**
   * The only field typed as a RecyclerView; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ItemTitleTextView imageTitle;

  @NonNull
  public final PublishOptionView jobLocationItem;

  @NonNull
  public final PublishOptionView jobTypeItem;

  @NonNull
  public final PublishOptionView landMuNumItem;

  @NonNull
  public final PublishOptionView landTypeItem;

  @NonNull
  public final PublishOptionView machineryTypeItem;

  @NonNull
  public final PublishOptionView priceInfoItem;

  @NonNull
  public final PublishOptionView startDateItem;

  private PublishFarmWorkBinding(@NonNull PublishRootLayout rootView,
      @NonNull PublishOptionView contactPhoneItem, @NonNull PublishOptionView endDateItem,
      @NonNull RecyclerView imageRecyclerView, @NonNull ItemTitleTextView imageTitle,
      @NonNull PublishOptionView jobLocationItem, @NonNull PublishOptionView jobTypeItem,
      @NonNull PublishOptionView landMuNumItem, @NonNull PublishOptionView landTypeItem,
      @NonNull PublishOptionView machineryTypeItem, @NonNull PublishOptionView priceInfoItem,
      @NonNull PublishOptionView startDateItem) {
    this.rootView = rootView;
    this.contactPhoneItem = contactPhoneItem;
    this.endDateItem = endDateItem;
    this.imageRecyclerView = imageRecyclerView;
    this.imageTitle = imageTitle;
    this.jobLocationItem = jobLocationItem;
    this.jobTypeItem = jobTypeItem;
    this.landMuNumItem = landMuNumItem;
    this.landTypeItem = landTypeItem;
    this.machineryTypeItem = machineryTypeItem;
    this.priceInfoItem = priceInfoItem;
    this.startDateItem = startDateItem;
  }

  @Override
  @NonNull
  public PublishRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishFarmWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishFarmWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only supplies layout params and
    // the addView below does the attaching; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_farm_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishFarmWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this labelled block leaves id
    // set to the view that was not found.
    missingId: {
      id = R.id.contact_phone_item;
      PublishOptionView contactPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneItem == null) {
        break missingId;
      }

      id = R.id.end_date_item;
      PublishOptionView endDateItem = ViewBindings.findChildViewById(rootView, id);
      if (endDateItem == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case, so its resource name appears in that
      // form in the error message.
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

      id = R.id.job_location_item;
      PublishOptionView jobLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (jobLocationItem == null) {
        break missingId;
      }

      id = R.id.job_type_item;
      PublishOptionView jobTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeItem == null) {
        break missingId;
      }

      id = R.id.land_mu_num_item;
      PublishOptionView landMuNumItem = ViewBindings.findChildViewById(rootView, id);
      if (landMuNumItem == null) {
        break missingId;
      }

      id = R.id.land_type_item;
      PublishOptionView landTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (landTypeItem == null) {
        break missingId;
      }

      id = R.id.machinery_type_item;
      PublishOptionView machineryTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (machineryTypeItem == null) {
        break missingId;
      }

      id = R.id.price_info_item;
      PublishOptionView priceInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoItem == null) {
        break missingId;
      }

      id = R.id.start_date_item;
      PublishOptionView startDateItem = ViewBindings.findChildViewById(rootView, id);
      if (startDateItem == null) {
        break missingId;
      }

      // The root cast happens only after all lookups and throws ClassCastException if the layout
      // root is not a PublishRootLayout.
      return new PublishFarmWorkBinding((PublishRootLayout) rootView, contactPhoneItem, endDateItem,
          imageRecyclerView, imageTitle, jobLocationItem, jobTypeItem, landMuNumItem, landTypeItem,
          machineryTypeItem, priceInfoItem, startDateItem);
    }
    // Worked case: if contact_phone_item and end_date_item exist but imageRecyclerView does not,
    // id still equals R.id.imageRecyclerView and the message ends with
    // <package>:id/imageRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
