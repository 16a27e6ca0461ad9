/*
 * Binds publish_option_select_layout by inflating it into a caller-supplied parent and then
 * finding a TextView and an ItemTitleTextView under that parent. The parent becomes the binding's
 * root, and bind throws a NullPointerException naming the first required id it cannot find.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.ItemTitleTextView;

public final class PublishOptionSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView selectValueText;

  @NonNull
  public final ItemTitleTextView title;

  private PublishOptionSelectLayoutBinding(@NonNull View rootView,
      @NonNull TextView selectValueText, @NonNull ItemTitleTextView title) {
    this.rootView = rootView;
    this.selectValueText = selectValueText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishOptionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so they are looked up below as children of parent.
    inflater.inflate(R.layout.publish_option_select_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PublishOptionSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before title, so if both are missing the message names select_value_text.
      id = R.id.select_value_text;
      TextView selectValueText = ViewBindings.findChildViewById(rootView, id);
      if (selectValueText == null) {
        break missingId;
      }

      id = R.id.title;
      ItemTitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null.
      return new PublishOptionSelectLayoutBinding(rootView, selectValueText, title);
    }
    // The message holds the full resource name of the id, in the <package>:id/<entry> form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
