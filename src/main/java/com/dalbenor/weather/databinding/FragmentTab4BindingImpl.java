/*
 * Builds the fragment_tab4 binding, whose only mapped view is mRv. mapBindings fills a two-slot
 * array, with the root at slot 0 and mRv at slot 1 per sViewsWithIds. Slot 1 is cast to
 * RecyclerView for the base constructor, and the root LinearLayout is kept. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is nonzero, each under synchronized(this).
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalbenor.weather.R;

/**
 * Binds fragment_tab4: the views with ids go to their slots, the root to slot 0; it has no variables.
 */
public class FragmentTab4BindingImpl extends FragmentTab4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTab4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus mRv, and adding entries to sViewsWithIds would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTab4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * All bits are set by the initializer, then replaced by 1 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
