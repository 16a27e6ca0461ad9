/*
 * Maps the activity_weather_disaster_feedback layout, rooted at a LinearLayout, to typed
 * references: two nested WeatherDisasterSelectItemBinding objects, two RecyclerViews, a TextView,
 * an EditText and a TDTextView. inflate creates the tree and calls bind. bind finds each child by
 * id in order, binds the two nested includes through WeatherDisasterSelectItemBinding.bind, and
 * constructs the instance only when every lookup succeeds. The first missing id ends the search
 * with a NullPointerException naming it.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

public final class ActivityWeatherDisasterFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeatherDisasterSelectItemBinding dateTimeSelect;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final WeatherDisasterSelectItemBinding locationSelect;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TDTextView tvConfirm;

  @NonNull
  public final RecyclerView weatherDisasterRv;

  private ActivityWeatherDisasterFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull WeatherDisasterSelectItemBinding dateTimeSelect,
      @NonNull RecyclerView imageRecyclerView, @NonNull TextView imageTitle,
      @NonNull WeatherDisasterSelectItemBinding locationSelect, @NonNull EditText remarkEdit,
      @NonNull TDTextView tvConfirm, @NonNull RecyclerView weatherDisasterRv) {
    this.rootView = rootView;
    this.dateTimeSelect = dateTimeSelect;
    this.imageRecyclerView = imageRecyclerView;
    this.imageTitle = imageTitle;
    this.locationSelect = locationSelect;
    this.remarkEdit = remarkEdit;
    this.tvConfirm = tvConfirm;
    this.weatherDisasterRv = weatherDisasterRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDisasterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDisasterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather_disaster_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDisasterFeedbackBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.date_time_select;
      // Found as a plain View because only its root is needed here.
      // WeatherDisasterSelectItemBinding.bind then handles that view's own children.
      View dateTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelect == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates at once, before the remaining ids in this
      // method are checked.
      WeatherDisasterSelectItemBinding binding_dateTimeSelect = WeatherDisasterSelectItemBinding.bind(dateTimeSelect);

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.location_select;
      View locationSelect = ViewBindings.findChildViewById(rootView, id);
      if (locationSelect == null) {
        break missingId;
      }
      // Same pattern as date_time_select: look up the view, stop if it is missing, otherwise wrap
      // it in a nested binding.
      WeatherDisasterSelectItemBinding binding_locationSelect = WeatherDisasterSelectItemBinding.bind(locationSelect);

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      // This id is read from com.hb.tbm.R rather than this module's R class. The lookup and error
      // path treat it like the other ids.
      id = com.hb.tbm.R.id.tv_confirm;
      TDTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.weather_disaster_rv;
      RecyclerView weatherDisasterRv = ViewBindings.findChildViewById(rootView, id);
      if (weatherDisasterRv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found and both nested
      // bindings are built.
      return new ActivityWeatherDisasterFeedbackBinding((LinearLayout) rootView,
          binding_dateTimeSelect, imageRecyclerView, imageTitle, binding_locationSelect,
          remarkEdit, tvConfirm, weatherDisasterRv);
    }
    // Reached only through a break, with id holding the first child that was not found. For
    // example, a missing remark_edit is reported after the four earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
