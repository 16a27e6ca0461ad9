/*
 * Wraps a reply row whose LinearLayout root holds two TextViews found by the ids conent and name.
 * bind finds both or throws, naming the first one absent.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ItemAnswerReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conent;

  @NonNull
  public final TextView name;

  private ItemAnswerReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView conent,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.conent = conent;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_answer_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerReplyBinding bind(@NonNull View rootView) {
    int id;
    // conent is checked before name, so when both are absent the exception names conent.
    missingId: {
      id = R.id.conent;
      TextView conent = ViewBindings.findChildViewById(rootView, id);
      if (conent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ItemAnswerReplyBinding((LinearLayout) rootView, conent, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
