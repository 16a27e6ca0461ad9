/*
 * Binds publish_option_input_layout, which is inflated straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of the layout. inflate attaches the layout
 * and then calls bind on the parent to find the EditText and ItemTitleTextView by id, throwing a
 * NullPointerException naming the first that is missing.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.ItemTitleTextView;

public final class PublishOptionInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ItemTitleTextView title;

  private PublishOptionInputLayoutBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull ItemTitleTextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishOptionInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become children of
    // parent and are found below by searching parent.
    inflater.inflate(R.layout.publish_option_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PublishOptionInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title;
      ItemTitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as given, so getRoot returns the parent passed to inflate.
      return new PublishOptionInputLayoutBinding(rootView, editText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
