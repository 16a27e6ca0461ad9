/*
 * A view binding for the list-with-retry layout, whose root is a SwipeRefreshLayout containing a
 * RecyclerView and a retry TextView. inflate produces the view and delegates to bind, which looks
 * up each required child by id. bind returns the binding only when all lookups succeed; otherwise
 * it throws, naming the first missing id.
 */
package com.ke.mvvm.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.weather.R;

public final class KeMvvmLayoutBaseRefreshListRetryBinding implements ViewBinding {
    /**
     * The same object is also exposed as swipeRefreshLayout, because the root itself is the
     * refresh layout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView retry;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private KeMvvmLayoutBaseRefreshListRetryBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView retry,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.retry = retry;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeMvvmLayoutBaseRefreshListRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeMvvmLayoutBaseRefreshListRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view manually, so bind receives the
        // layout's own root rather than the parent. With attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ke_mvvm_layout_base_refresh_list_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeMvvmLayoutBaseRefreshListRetryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error below. id always
        // holds the last id tried, so the message names the child that was not found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            // No lookup is needed, since the root is the refresh layout. A root of any other type
            // throws ClassCastException here.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new KeMvvmLayoutBaseRefreshListRetryBinding((SwipeRefreshLayout) rootView, recyclerView, retry,
                    swipeRefreshLayout);
        }
        // getResourceName gives the package:type/entry form, which makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
