/*
 * Concrete binding for activity_my_question, which declares no variables or observed fields. The
 * constructor maps the layout's views into a four-slot array and passes them to the parent's
 * fields. It then tags the root and requests a first rebind. executeBindings only clears the dirty
 * flags, so a rebind does no view work.
 */
package com.dalbenor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalbenor.weather.R;
import com.dalbenor.weather.widget.NestedScrollableHost;

public class ActivityMyQuestionBindingImpl extends ActivityMyQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the mapBindings array; slot 0 goes to the root container, so
        // these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_course, 1);
        sViewsWithIds.put(R.id.nsl_pager, 2);
        sViewsWithIds.put(R.id.course_pager, 3);
    }

    public ActivityMyQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollableHost) bindings[2]
            , (TabLayout) bindings[1]
            );
        // Clears the tag the container carried from the layout file; setRootTag then stores this
        // binding on the root view.
        this.homeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
