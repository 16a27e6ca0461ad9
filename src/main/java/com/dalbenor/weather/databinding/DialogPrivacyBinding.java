/*
 * Gives typed access to the views of layout dialog_privacy: a container, cancel and confirm texts,
 * and a WebView, with the ConstraintLayout root exposed a second time as rootPrivacy. inflate
 * builds the tree and hands its root to bind, which finds the four children by id and returns a
 * binding, or throws on the first one absent.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;

/**
 * Holds the views of layout dialog_privacy. View ids come from com.hb.tbm.R, while the layout
 * comes from com.dalbenor.weather.R.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TDLinearLayout liContainer;

  /**
   * This is the same object as the root from getRoot, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout rootPrivacy;

  @NonNull
  public final TDTextView tvCancel;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final WebView webView;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TDLinearLayout liContainer, @NonNull ConstraintLayout rootPrivacy,
      @NonNull TDTextView tvCancel, @NonNull TDTextView tvConfirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.liContainer = liContainer;
    this.rootPrivacy = rootPrivacy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. The inflater leaves attaching to the addView
    // below, which uses parent when attachToParent is true.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to it; for example, if li_container,
    // tvCancel and tvConfirm exist but webView does not, the exception names webView.
    missingId: {
      id = R.id.li_container;
      TDLinearLayout liContainer = ViewBindings.findChildViewById(rootView, id);
      if (liContainer == null) {
        break missingId;
      }

      ConstraintLayout rootPrivacy = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TDTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast twice, once here for rootView and once earlier for rootPrivacy, so both
      // fields end up referring to one view.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, liContainer, rootPrivacy,
          tvCancel, tvConfirm, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
