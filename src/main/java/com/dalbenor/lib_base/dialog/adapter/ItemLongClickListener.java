/*
 * Long-click handler set on each bound row; it returns false, so the long press is not consumed
 * and no callback runs.
 */
package com.dalbenor.lib_base.dialog.adapter;

import android.view.View;

public final class ItemLongClickListener implements  View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        return false;
    }

    public final BaseAdapter adapter;

    public ItemLongClickListener(BaseAdapter adapter, int i) {
        this.adapter = adapter;
    }
}
