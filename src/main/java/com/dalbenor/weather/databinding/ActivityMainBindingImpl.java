/*
 * Data binding for the main activity layout: a RelativeLayout root holding the included bottom
 * layout plus the ViewPager2 mVp2 and the RelativeLayout mainTopContainer. The static tables tell
 * mapBindings which of four array slots each view lands in, and the constructor passes slots 1 to
 * 3 to the superclass. mDirtyFlags, guarded by the object's lock, records pending work;
 * executeBindings only clears it and re-runs the bottom binding, since no code here reads the
 * stored vm.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbenor.weather.MainViewModel;
import com.dalbenor.weather.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; setIncludes says the view in slot 0 holds the include
        // layout_activity_main_bottom1, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_main_bottom1"},
            new int[] {1},
            new int[] {R.layout.layout_activity_main_bottom1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mVp2, 2);
        sViewsWithIds.put(R.id.mainTopContainer, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the bottom binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (LayoutActivityMainBottom1Binding) bindings[1]
            , (ViewPager2) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        setContainedBinding(this.bottom);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        // Only stores the view model; nothing is marked dirty and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((LayoutActivityMainBottom1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(LayoutActivityMainBottom1Binding Bottom, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty; any other field change on the bottom
            // binding returns false and asks for no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets them again for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
