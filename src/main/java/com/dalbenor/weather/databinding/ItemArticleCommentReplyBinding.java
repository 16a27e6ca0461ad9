/*
 * Holds the views of a single comment reply row: a relative layout root holding a user name text
 * and a reply text. The two inflate methods inflate the reply layout and pass the root to bind.
 * bind casts the root, looks up both text views by ID and throws as soon as one is missing. The
 * root is exposed through both getRoot and itemHomeContainer.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class ItemArticleCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemHomeContainer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReply;

  private ItemArticleCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemHomeContainer, @NonNull TextView tvUserName,
      @NonNull TextView tvUserReply) {
    this.rootView = rootView;
    this.itemHomeContainer = itemHomeContainer;
    this.tvUserName = tvUserName;
    this.tvUserReply = tvUserReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself when asked, so bind always gets
    // the item root and never the parent.
    View root = inflater.inflate(R.layout.item_article_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so after a break it names the view that was missing.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before either lookup
      // is made.
      RelativeLayout itemHomeContainer = (RelativeLayout) rootView;

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserReply;
      TextView tvUserReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReply == null) {
        break missingId;
      }

      return new ItemArticleCommentReplyBinding((RelativeLayout) rootView, itemHomeContainer,
          tvUserName, tvUserReply);
    }
    // Only runs after a break, and builds a readable resource name for the missing view from the
    // last value stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
