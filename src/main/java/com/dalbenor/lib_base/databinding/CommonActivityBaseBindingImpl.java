/*
 * The concrete binding for common_activity_base. The constructor maps the layout's views into a
 * five-slot array and hands them to the base class. The layout declares no variables or
 * expressions, so binding work only clears the dirty flag.
 */
package com.dalbenor.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbenor.lib_base.R;
import com.dalbenor.lib_base.base.HeadBar;

public class CommonActivityBaseBindingImpl extends CommonActivityBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why the
    // constructor casts bindings[0] to the root layout. Slots 1 to 4 follow this table in the same
    // order the constructor reads them.
    sViewsWithIds.put(R.id.top_layout, 1);
    sViewsWithIds.put(R.id.v_common_top, 2);
    sViewsWithIds.put(R.id.baseActivityHeadBar, 3);
    sViewsWithIds.put(R.id.baseActivityVLine, 4);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor then reduces it to the single bit
   * this layout uses.
   */
  private long mDirtyFlags = -1L;

  public CommonActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HeadBar) bindings[3]
        , (LinearLayout) bindings[0]
        , (View) bindings[4]
        , (LinearLayout) bindings[1]
        , (View) bindings[2]
        );
    // Clears the tag the layout uses to mark the root for binding, now that mapBindings has
    // consumed it.
    this.baseActivityRootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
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
      // Stays true from invalidateAll until executeBindings resets the flags to zero.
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
    // There are no expressions to evaluate, so a rebind only clears the flag under the same lock
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
