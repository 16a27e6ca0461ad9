/*
 * Binds the tab-1 fragment layout's views to the fields of its FragmentTab1Binding superclass and
 * tracks whether a rebind is pending. The constructor resolves the views once through mapBindings
 * into a ten-slot array and hands nine of them to the superclass by position. It then marks the
 * binding dirty and requests a rebind. The layout has no binding expressions, so executeBindings
 * only clears mDirtyFlags, and setVm stores the model without touching any view.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDRelativeLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab1.Tab1ViewModel;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager;

public class FragmentTab1BindingImpl extends FragmentTab1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 holds the root
        // view, so numbering starts at 1, and the highest slot, 9, sets the array size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTypeTitle, 1);
        sViewsWithIds.put(R.id.tvLocationDot, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.llHeadRight, 4);
        sViewsWithIds.put(R.id.llVp, 5);
        sViewsWithIds.put(R.id.avp, 6);
        sViewsWithIds.put(R.id.cvChannel, 7);
        sViewsWithIds.put(R.id.pullToRefreshLayout, 8);
        sViewsWithIds.put(R.id.mRv, 9);
    }
    @NonNull
    private final TDRelativeLayout mboundView0;

    public FragmentTab1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 has to exceed every slot number in sViewsWithIds, because each slot is an
        // index into the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTab1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Views are passed in the
        // superclass's parameter order, not slot order: avp comes first from slot 6, and
        // tvTypeTitle comes last from slot 1.
        super(bindingComponent, root, 0
            , (AutoScrollViewPager) bindings[6]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[4]
            , (TDLinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TDTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (TDRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((Tab1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Tab1ViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
