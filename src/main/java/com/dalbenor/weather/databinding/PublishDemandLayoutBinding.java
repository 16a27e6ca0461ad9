/*
 * Binds the views of the publish_demand_layout resource to typed fields so callers use them
 * without repeated id lookups. Both inflate overloads end in bind, which can also be called on an
 * already inflated view. bind looks up five required children in a fixed order and builds the
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.ItemTitleTextView;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;
import com.dalbenor.weather.ui.publish.widget.PublishRootLayout;

public final class PublishDemandLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to PublishRootLayout.
   */
  @NonNull
  private final PublishRootLayout rootView;

  @NonNull
  public final PublishOptionView contactPhoneItem;

  @NonNull
  public final EditText detailInfoEdittext;

  @NonNull
  public final ItemTitleTextView detailInfoTitle;

  @NonNull
  public final PublishOptionView productCategoryItem;

  @NonNull
  public final PublishOptionView receivingGoodsItem;

  private PublishDemandLayoutBinding(@NonNull PublishRootLayout rootView,
      @NonNull PublishOptionView contactPhoneItem, @NonNull EditText detailInfoEdittext,
      @NonNull ItemTitleTextView detailInfoTitle,
      @NonNull PublishOptionView productCategoryItem,
      @NonNull PublishOptionView receivingGoodsItem) {
    this.rootView = rootView;
    this.contactPhoneItem = contactPhoneItem;
    this.detailInfoEdittext = detailInfoEdittext;
    this.detailInfoTitle = detailInfoTitle;
    this.productCategoryItem = productCategoryItem;
    this.receivingGoodsItem = receivingGoodsItem;
  }

  @Override
  @NonNull
  public PublishRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given even when not attaching so the inflater can build the root's layout params;
    // when attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.publish_demand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it naming the missing view; when
    // several are absent, the first in this order is reported.
    missingId: {
      id = R.id.contact_phone_item;
      PublishOptionView contactPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneItem == null) {
        break missingId;
      }

      id = R.id.detail_info_edittext;
      EditText detailInfoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoEdittext == null) {
        break missingId;
      }

      id = R.id.detailInfoTitle;
      ItemTitleTextView detailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTitle == null) {
        break missingId;
      }

      id = R.id.product_category_item;
      PublishOptionView productCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItem == null) {
        break missingId;
      }

      id = R.id.receiving_goods_item;
      PublishOptionView receivingGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (receivingGoodsItem == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and throws ClassCastException if the root
      // is not a PublishRootLayout.
      return new PublishDemandLayoutBinding((PublishRootLayout) rootView, contactPhoneItem,
          detailInfoEdittext, detailInfoTitle, productCategoryItem, receivingGoodsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
