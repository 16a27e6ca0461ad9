/*
 * Declares typed view handles and a model slot for the fragment_tab3 layout, plus static factories
 * that inflate or bind that layout through ViewDataBinding. Each factory without a binding
 * component fetches DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin casts the result of inflateInternal or bind to this type. Subclasses supply setVm, and the
 * constructor only stores the views it is given.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;

public abstract class FragmentTab3Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctlConsultEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefreshLayout;
    /**
     * A separate binding of type LayoutItemTab3Mult0Binding rather than a view; callers reach the
     * header's views through it.
     */
    @NonNull
    public final LayoutItemTab3Mult0Binding tabHeader;
    @NonNull
    public final com.dalbenor.lib_base.layout.TDTextView tvConsultLogin;
    @NonNull
    public final android.widget.TextView tvFarmEmpty;
    @Bindable
    public Tab3ViewModel mVm;

    public FragmentTab3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ctlConsultEmpty
        , androidx.recyclerview.widget.RecyclerView mRv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefreshLayout
        , LayoutItemTab3Mult0Binding tabHeader
        , com.dalbenor.lib_base.layout.TDTextView tvConsultLogin
        , android.widget.TextView tvFarmEmpty
    ) {
        // The local field count is handed to ViewDataBinding unchanged; the view fields are set
        // only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlConsultEmpty = ctlConsultEmpty;
        this.mRv = mRv;
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.tabHeader = tabHeader;
        this.tvConsultLogin = tvConsultLogin;
        this.tvFarmEmpty = tvFarmEmpty;
    }
    /**
     * Each implementation decides whether setting the model also marks bindings dirty or schedules
     * a rebind.
     */
    public abstract void setVm(@Nullable Tab3ViewModel vm);

    @Nullable
    public Tab3ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root view is not attached
        // anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_tab3 and returns the binding created for it;
        // the cast assumes that binding is a FragmentTab3Binding.
        return (FragmentTab3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab3, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTab3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab3, root, attachToRoot, bindingComponent);
    }
    public static FragmentTab3Binding bind(@NonNull View view) {
        // view is expected to be the root of an inflated fragment_tab3 layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view.
        return (FragmentTab3Binding)bind(bindingComponent, view, R.layout.fragment_tab3);
    }
}
