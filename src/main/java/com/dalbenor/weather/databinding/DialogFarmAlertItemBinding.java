/*
 * Binds the views of the dialog_farm_alert_item layout, whose root is a ScrollView, to typed
 * fields. Inflating the layout or wrapping an existing root both end in bind. bind makes four
 * ordered lookups, mixing ids from two R classes. If any lookup returns null, bind throws an
 * exception that names that id; otherwise it builds a binding with every field set.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.widget.AlignTextView;

public final class DialogFarmAlertItemBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout liContainer;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TDTextView tvTitle;

  private DialogFarmAlertItemBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout liContainer, @NonNull AlignTextView tvContent, @NonNull TextView tvTime,
      @NonNull TDTextView tvTitle) {
    this.rootView = rootView;
    this.liContainer = liContainer;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarmAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarmAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater; attaching, if requested, is done by addView, and that
    // needs a non-null parent.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_farm_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarmAlertItemBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the failure path can name it.
    int id;
    missingId: {
      // Searches below the root only; null means the id is not present there.
      id = R.id.li_container;
      LinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_time comes from com.dalbenor.weather.R while the other ids come from com.hb.tbm.R. This
      // lookup only matches if that is the id set in the layout.
      id = com.dalbenor.weather.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TDTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ScrollView throws ClassCastException even
      // after all four lookups succeed.
      return new DialogFarmAlertItemBinding((ScrollView) rootView, liContainer, tvContent, tvTime,
          tvTitle);
    }
    // Example: if tv_time is absent, id holds the tv_time id from com.dalbenor.weather.R, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
