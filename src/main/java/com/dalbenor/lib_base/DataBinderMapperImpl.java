/*
 * Maps one data-binding layout of the module to its binding class. layoutIds first turns a layout
 * id into a local constant. The view's tag must then match the expected layout tag before a
 * binding is made. Any other layout id yields null, which leaves that layout to another mapper.
 */
package com.dalbenor.lib_base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.databinding.CommonActivityBaseBindingImpl;

/**
 * Maps this module's one data-binding layout, common_activity_base, to its binding class, as the
 * data-binding compiler writes a module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_COMMONACTIVITYBASE = 1;

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.common_activity_base, LAYOUT_COMMONACTIVITYBASE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id reads back as 0 from the SparseIntArray, which never equals 1, so a
        // foreign layout falls through to null.
        if (layoutIds.get(layoutId) == LAYOUT_COMMONACTIVITYBASE) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/common_activity_base_0".equals(tag)) {
                return new CommonActivityBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_activity_base is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so a view array always maps to null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/common_activity_base_0".equals(tag) ? R.layout.common_activity_base : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
