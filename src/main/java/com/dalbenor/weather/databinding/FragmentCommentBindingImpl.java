/*
 * Builds the fragment_comment binding and tracks a pending rebind. mapBindings fills a seven-slot
 * array from sViewsWithIds, with the root at slot 0. Slots 1 to 6 are cast for the base
 * constructor and the root LinearLayout is kept, after which the constructor tags the root and
 * calls invalidateAll. mDirtyFlags changes only under synchronized(this): invalidateAll sets it to
 * 1, hasPendingBindings tests it, and executeBindings clears it without writing any view.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;

/**
 * Binds fragment_comment: the views with ids go to their slots, the root to slot 0; it has no variables.
 */
public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_close and ivCloseBg both land in ImageView slots, 1 and 2. Swapping their numbers
        // would still pass the casts and silently swap the two fields.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ivCloseBg, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.rvCommentList, 4);
        sViewsWithIds.put(R.id.tvInput, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TDTextView) bindings[5]
            , (TextView) bindings[6]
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
            // Clearing the flags is the whole rebind. hasPendingBindings stays false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
