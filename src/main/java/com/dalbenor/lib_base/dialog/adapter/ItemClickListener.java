/*
 * Click handler set on each bound row; on a tap it passes the tapped view and the row's bound
 * position to the adapter's item click listener, if one is set.
 */
package com.dalbenor.lib_base.dialog.adapter;

import android.view.View;


public final class ItemClickListener implements  android.view.View.OnClickListener {
    @Override
    public final void onClick(View var1) {
        BaseAdapter.OnItemClickListener listener = adapter.listener;
        // A click is reported only while a listener is set.
        if (listener != null) {
            listener.onItemClick(var1, position);
        }
    }

    public final BaseAdapter adapter;
    public final int position;

    public ItemClickListener(BaseAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
