/*
 * Exposes fourteen typed view references for the activity_create_dynamic2 layout and supplies the
 * static factories that produce it. The views mix text views, edit fields, a recycler list and tag
 * flow layouts of two different types. The three-argument and one-argument inflate calls add
 * DataBindingUtil's default component and forward to the deprecated four- and two-argument forms.
 * Both of those call ViewDataBinding.inflateInternal with the layout id, and bind(view) forwards
 * the same way to the base class lookup. Only the constructor writes the fields, so every
 * reference stays fixed for the life of the object.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.CustomTagFlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityCreateDynamic2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bcDisasterTitle;

  @NonNull
  public final ConstraintLayout ctrDisaster;

  @NonNull
  public final EditText etDisasterType;

  @NonNull
  public final EditText etFarmType;

  /**
   * Two of the three flow layouts have this type; idFlowlayoutFarmType is declared as a
   * TagFlowLayout instead.
   */
  @NonNull
  public final CustomTagFlowLayout idFlowlayoutBcDisasterType;

  @NonNull
  public final TagFlowLayout idFlowlayoutFarmType;

  @NonNull
  public final CustomTagFlowLayout idFlowlayoutQxDisasterType;

  @NonNull
  public final RecyclerView mRv2;

  @NonNull
  public final TextView qxDisasterTitle;

  @NonNull
  public final TextView tvDisasterOther;

  @NonNull
  public final TextView tvDisasterType;

  @NonNull
  public final TextView tvFarmType;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhoto;

  public ActivityCreateDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bcDisasterTitle, ConstraintLayout ctrDisaster, EditText etDisasterType,
      EditText etFarmType, CustomTagFlowLayout idFlowlayoutBcDisasterType,
      TagFlowLayout idFlowlayoutFarmType, CustomTagFlowLayout idFlowlayoutQxDisasterType,
      RecyclerView mRv2, TextView qxDisasterTitle, TextView tvDisasterOther,
      TextView tvDisasterType, TextView tvFarmType, TextView tvOther, TextView tvPhoto) {
    // Parent state is set first; the field assignments that follow do not depend on each other.
    super(_bindingComponent, _root, _localFieldCount);
    this.bcDisasterTitle = bcDisasterTitle;
    this.ctrDisaster = ctrDisaster;
    this.etDisasterType = etDisasterType;
    this.etFarmType = etFarmType;
    this.idFlowlayoutBcDisasterType = idFlowlayoutBcDisasterType;
    this.idFlowlayoutFarmType = idFlowlayoutFarmType;
    this.idFlowlayoutQxDisasterType = idFlowlayoutQxDisasterType;
    this.mRv2 = mRv2;
    this.qxDisasterTitle = qxDisasterTitle;
    this.tvDisasterOther = tvDisasterOther;
    this.tvDisasterType = tvDisasterType;
    this.tvFarmType = tvFarmType;
    this.tvOther = tvOther;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static ActivityCreateDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root, and root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload; calling it directly lets a caller pass a component
    // other than the default one.
    return ViewDataBinding.<ActivityCreateDynamic2Binding>inflateInternal(inflater, R.layout.activity_create_dynamic2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent and no layout parameters
    // taken from a container.
    return ViewDataBinding.<ActivityCreateDynamic2Binding>inflateInternal(inflater, R.layout.activity_create_dynamic2, null, false, component);
  }

  public static ActivityCreateDynamic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDynamic2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class does the lookup by layout id; the cast narrows its general result to this
    // type.
    return (ActivityCreateDynamic2Binding)bind(component, view, R.layout.activity_create_dynamic2);
  }
}
