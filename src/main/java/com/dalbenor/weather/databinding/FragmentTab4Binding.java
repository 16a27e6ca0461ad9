/*
 * Binds the fragment_tab4 layout, exposing a single RecyclerView handle and no model variable.
 * Static factories inflate a new view tree or bind an existing one, using either a given component
 * or DataBindingUtil's default one. The component-free overloads forward to deprecated ones that
 * call ViewDataBinding with R.layout.fragment_tab4 and cast the result.
 */
package com.dalbenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.weather.R;

public abstract class FragmentTab4Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRv;

    public FragmentTab4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRv
    ) {
        // The local field count goes to ViewDataBinding before mRv is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRv = mRv;
    }

    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTab4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab4, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the new tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTab4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab4, root, attachToRoot, bindingComponent);
    }
    public static FragmentTab4Binding bind(@NonNull View view) {
        // view is expected to be the root of a fragment_tab4 layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTab4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding made for R.layout.fragment_tab4 is a
        // FragmentTab4Binding.
        return (FragmentTab4Binding)bind(bindingComponent, view, R.layout.fragment_tab4);
    }
}
