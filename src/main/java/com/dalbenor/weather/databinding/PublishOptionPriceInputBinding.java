/*
 * Binds publish_option_price_input, whose views are inflated into and then looked up under a
 * caller-supplied parent. It exposes an EditText, a TextView named explain, a TDTextView for the
 * price unit and an ItemTitleTextView. inflate attaches the layout and binds the parent; bind
 * looks up the four children in the order of its steps and throws, naming the first missing id.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.ItemTitleTextView;

public final class PublishOptionPriceInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TDTextView priceUnitText;

  @NonNull
  public final ItemTitleTextView title;

  private PublishOptionPriceInputBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView explain, @NonNull TDTextView priceUnitText,
      @NonNull ItemTitleTextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.explain = explain;
    this.priceUnitText = priceUnitText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishOptionPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here because the layout is attached to it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, which is why bind
    // receives parent rather than the inflated result.
    inflater.inflate(R.layout.publish_option_price_input, parent);
    return bind(parent);
  }

  @NonNull
  public static PublishOptionPriceInputBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves the missing view's id for
    // the error below.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.price_unit_text;
      TDTextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.title;
      ItemTitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PublishOptionPriceInputBinding(rootView, editText, explain, priceUnitText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
