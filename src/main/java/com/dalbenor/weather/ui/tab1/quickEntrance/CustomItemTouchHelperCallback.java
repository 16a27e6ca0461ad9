/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper, passing each move and swipe
 * to the OnItemTouchCallbackListener given at construction. Drag directions depend on whether the
 * layout manager is a grid, and a drag starts on long press.
 */
package com.dalbenor.weather.ui.tab1.quickEntrance;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag for a list or grid of entries, handed to an OnItemTouchCallbackListener. In a
 * grid an entry moves in all four directions, in a list only up and down. Swiping is off.
 */
public class CustomItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final OnItemTouchCallbackListener listener;

    public CustomItemTouchHelperCallback(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // GridLayoutManager subclasses also count as grids here.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // A swipe flag of 0 allows no swipe directions.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Without a listener the move is refused, so the item does not change position.
        return listener != null && listener.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is disabled below, so ItemTouchHelper normally never calls this.
        if (listener != null) {
            listener.onSwiped(viewHolder, direction);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
