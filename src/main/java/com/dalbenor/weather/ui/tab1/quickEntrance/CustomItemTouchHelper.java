/*
 * Builds an ItemTouchHelper whose callback is a new CustomItemTouchHelperCallback wrapping the
 * given listener.
 */
package com.dalbenor.weather.ui.tab1.quickEntrance;

import androidx.recyclerview.widget.ItemTouchHelper;

public class CustomItemTouchHelper extends ItemTouchHelper {

    public CustomItemTouchHelper(OnItemTouchCallbackListener callback) {
        super(new CustomItemTouchHelperCallback(callback));
    }


}
