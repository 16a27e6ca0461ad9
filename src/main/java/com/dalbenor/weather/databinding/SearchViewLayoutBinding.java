/*
 * Binds the search_view_layout views into an existing container instead of creating a separate
 * root. inflate adds the layout's views straight into parent and then binds parent itself, so
 * getRoot returns the caller's ViewGroup and every lookup runs over its descendants. bind can also
 * be called on a container that already holds these views, and it throws naming the first of the
 * five ids it cannot find.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.weather.R;

public final class SearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final TDLinearLayout searchBoxLayout;

  @NonNull
  public final TextView tvRight;

  private SearchViewLayoutBinding(@NonNull View rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchClose,
      @NonNull TDLinearLayout searchBoxLayout, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClose = ivSearchClose;
    this.searchBoxLayout = searchBoxLayout;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload, since the layout's views have nowhere to go without a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views are already inside
    // parent when bind runs.
    inflater.inflate(R.layout.search_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view for the message
    // below.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.ivSearchClose;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.searchBoxLayout;
      TDLinearLayout searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // No cast is needed, since the root field is a plain View.
      return new SearchViewLayoutBinding(rootView, edtSearch, ivSearchBack, ivSearchClose,
          searchBoxLayout, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
