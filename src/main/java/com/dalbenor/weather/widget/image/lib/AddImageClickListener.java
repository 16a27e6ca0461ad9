package com.dalbenor.weather.widget.image.lib;

import android.view.View;

/**
 * The add tile's click: hands it to the adapter's item listener, which opens the picker.
 */
public class AddImageClickListener implements View.OnClickListener {
    private final CommonGridImageChooseAdapter adapter;

    public AddImageClickListener(CommonGridImageChooseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onAddClick();
        }
    }
}
