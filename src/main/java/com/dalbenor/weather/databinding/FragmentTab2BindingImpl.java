/*
 * Concrete binding for the fragment_tab2 layout. Its constructor resolves thirteen views through
 * mapBindings into a fourteen-slot array and passes them to FragmentTab2Binding in that class's
 * parameter order. It then tags the root and marks the binding dirty with a rebind request. No
 * view reads the Tab3ViewModel, so setVm only stores it, and executeBindings only clears the flags
 * that hasPendingBindings reports.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbenor.lib_base.layout.TDLinearLayout;
import com.dalbenor.lib_base.layout.TDTextView;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel;
import com.dalbenor.weather.widget.Vp2IndicatorView;

public class FragmentTab2BindingImpl extends FragmentTab2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 belongs to the root
        // ConstraintLayout, so the ids here run from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlFarmEmpty, 1);
        sViewsWithIds.put(R.id.tvFarmEmpty, 2);
        sViewsWithIds.put(R.id.tvFarmCreate, 3);
        sViewsWithIds.put(R.id.rlFarmRoot, 4);
        sViewsWithIds.put(R.id.pullToRefreshLayout, 5);
        sViewsWithIds.put(R.id.mRv, 6);
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.llCurrentCrop2, 8);
        sViewsWithIds.put(R.id.ivCurrentCrop2, 9);
        sViewsWithIds.put(R.id.tvCurrentCrop2, 10);
        sViewsWithIds.put(R.id.cpiAll, 11);
        sViewsWithIds.put(R.id.liveAction2, 12);
        sViewsWithIds.put(R.id.tvLogoText, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTab2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: cpiAll is slot 11 but
        // the first view argument, and ctlFarmEmpty, slot 1, comes second. The ImageViews in slots
        // 9 and 12 share a type, as do the RelativeLayouts in slots 4 and 7, so swapping either
        // pair would still compile.
        super(bindingComponent, root, 0
            , (Vp2IndicatorView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TDLinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (TDTextView) bindings[10]
            , (TDTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding after its plain tag was cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit written here. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Only variable id 1 is accepted and other ids return false. An object for id 1 that is
        // not a Tab3ViewModel fails the cast.
        if (1 == variableId) {
            setVm((Tab3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Tab3ViewModel Vm) {
        // No dirty bit or rebind follows, because executeBindings never reads mVm.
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
     * All bits are set until the constructor's invalidateAll, which runs after this initializer
     * and narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
