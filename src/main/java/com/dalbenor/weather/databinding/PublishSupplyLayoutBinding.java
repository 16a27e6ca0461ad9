/*
 * Holds typed references to the views of the publish_supply_layout resource so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each required child by id, so a binding exists only when every lookup
 * succeeds. The root is a PublishRootLayout holding six PublishOptionView rows, one EditText and a
 * RecyclerView, and all references are final and set once in the private constructor.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;
import com.dalbenor.weather.ui.publish.widget.PublishRootLayout;

public final class PublishSupplyLayoutBinding implements ViewBinding {
  @NonNull
  private final PublishRootLayout rootView;

  @NonNull
  public final PublishOptionView contactPhoneItem;

  @NonNull
  public final EditText detailInfoEdittext;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final PublishOptionView mailingInformationItem;

  @NonNull
  public final PublishOptionView measurementUnitItem;

  @NonNull
  public final PublishOptionView productCategoryItem;

  @NonNull
  public final PublishOptionView productTitleItem;

  @NonNull
  public final PublishOptionView singlePriceItem;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PublishSupplyLayoutBinding(@NonNull PublishRootLayout rootView,
      @NonNull PublishOptionView contactPhoneItem, @NonNull EditText detailInfoEdittext,
      @NonNull RecyclerView imageRecyclerView, @NonNull PublishOptionView mailingInformationItem,
      @NonNull PublishOptionView measurementUnitItem,
      @NonNull PublishOptionView productCategoryItem, @NonNull PublishOptionView productTitleItem,
      @NonNull PublishOptionView singlePriceItem) {
    this.rootView = rootView;
    this.contactPhoneItem = contactPhoneItem;
    this.detailInfoEdittext = detailInfoEdittext;
    this.imageRecyclerView = imageRecyclerView;
    this.mailingInformationItem = mailingInformationItem;
    this.measurementUnitItem = measurementUnitItem;
    this.productCategoryItem = productCategoryItem;
    this.productTitleItem = productTitleItem;
    this.singlePriceItem = singlePriceItem;
  }

  @Override
  @NonNull
  public PublishRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSupplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSupplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // top view rather than parent; parent, if given, only supplies LayoutParams, and the add
    // happens below.
    View root = inflater.inflate(R.layout.publish_supply_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSupplyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view; later lookups are skipped and only that one is reported.
    missingId: {
      id = R.id.contact_phone_item;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view carries the id.
      PublishOptionView contactPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneItem == null) {
        break missingId;
      }

      id = R.id.detail_info_edittext;
      EditText detailInfoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoEdittext == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mailing_information_item;
      PublishOptionView mailingInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (mailingInformationItem == null) {
        break missingId;
      }

      id = R.id.measurement_unit_item;
      PublishOptionView measurementUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitItem == null) {
        break missingId;
      }

      id = R.id.product_category_item;
      PublishOptionView productCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItem == null) {
        break missingId;
      }

      id = R.id.product_title_item;
      PublishOptionView productTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (productTitleItem == null) {
        break missingId;
      }

      id = R.id.single_price_item;
      PublishOptionView singlePriceItem = ViewBindings.findChildViewById(rootView, id);
      if (singlePriceItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a PublishRootLayout, even
      // when all children were found.
      return new PublishSupplyLayoutBinding((PublishRootLayout) rootView, contactPhoneItem,
          detailInfoEdittext, imageRecyclerView, mailingInformationItem, measurementUnitItem,
          productCategoryItem, productTitleItem, singlePriceItem);
    }
    // getResourceName turns the stored integer into a name of the form
    // package:id/contact_phone_item, so the message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
