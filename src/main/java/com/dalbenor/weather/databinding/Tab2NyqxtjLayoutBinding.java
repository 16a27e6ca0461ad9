package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.tbm.R;
import com.dalbenor.lib_base.layout.TDFrameLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * webView is the com.tencent.smtt.sdk WebView, not the android.webkit one, so callers use that
 * SDK's API on it.
 */
public final class Tab2NyqxtjLayoutBinding implements ViewBinding {
  @NonNull
  private final TDFrameLayout rootView;

  @NonNull
  public final WebView webView;

  private Tab2NyqxtjLayoutBinding(@NonNull TDFrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public TDFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2NyqxtjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2NyqxtjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.dalbenor.weather.R, while bind reads the id from the imported
    // com.hb.tbm.R. The lookup finds the view only if that id is the one used in
    // tab2_nyqxtj_layout.
    View root = inflater.inflate(com.dalbenor.weather.R.layout.tab2_nyqxtj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab2NyqxtjLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new Tab2NyqxtjLayoutBinding((TDFrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
