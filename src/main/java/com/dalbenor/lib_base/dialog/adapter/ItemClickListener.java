package com.dalbenor.lib_base.dialog.adapter;

import android.view.View;

import itemdialog.ItemHost;
import itemdialog.ListenerHolder;

public final class ItemClickListener implements  android.view.View.OnClickListener {
    @Override
    public final void onClick(View var1) {
        BaseAdapter.ItemListener listener = adapter.listener;
        if (listener != null) {
            int pos = position;
            // The listener must be a ListenerHolder or this cast throws. A click reaches the host
            // only when both the listener and the host's callback are set.
            ItemHost host = ((ListenerHolder) listener).host;
            ItemHost.ItemCallback callback = host.callback;
            if (callback != null) {
                callback.onItemClick(host, pos);
            }
        }
    }

    public final BaseAdapter adapter;
    public final int position;

    public ItemClickListener(BaseAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
}
