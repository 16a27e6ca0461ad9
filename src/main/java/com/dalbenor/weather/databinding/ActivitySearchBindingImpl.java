/*
 * Builds the activity_search binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor runs mapBindings, which fills a nine-slot array by the
 * id-to-slot table in sViewsWithIds, with the root at slot 0. The private constructor casts slots
 * 1 to 8 for the base fields, keeps the root, and calls invalidateAll. mDirtyFlags is touched only
 * under synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it, which is the whole rebind since there are no variables.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.search.view.SearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds activity_search: the views with ids go to their slots, the root to slot 0; it has no variables.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that the private constructor casts; for example, R.id.searchView
        // maps to 7, which becomes (SearchView) bindings[7]. Changing a number without the
        // matching cast gives a ClassCastException or a wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftSearchResult, 1);
        sViewsWithIds.put(R.id.idFlowlayout, 2);
        sViewsWithIds.put(R.id.ivClearHistory, 3);
        sViewsWithIds.put(R.id.llSearchMiddle, 4);
        sViewsWithIds.put(R.id.rlClearHistory, 5);
        sViewsWithIds.put(R.id.rvHotSearch, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.tvNoSearch, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TagFlowLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (SearchView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised to all ones, but the initializer runs before the constructor body, so the
     * constructor's invalidateAll leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
