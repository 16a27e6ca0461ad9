/*
 * Bottom sheet that lists items as text rows in a vertical RecyclerView with dividers, plus a
 * cancel button that dismisses. Constructors copy the given list or array into allItems, which the
 * adapter shows, and each row's text is its item's toString. Tapping a row passes the dialog and
 * the row position to the choose listener without dismissing.
 */
package com.dalbenor.lib_base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.lib_base.R;
import com.dalbenor.lib_base.dialog.adapter.BaseAdapter;
import com.dalbenor.lib_base.dialog.adapter.BaseHolder;
import com.dalbenor.lib_base.util.HLineDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemsDialog<T> extends BottomDialog {

    private RecyclerView recycler;
    private List<T> allItems = new ArrayList<T>();
    private ItemChooseListener chooseListener;

    /**
     * Leaves allItems empty and the listener null, so only the cancel button does anything.
     */
    public ItemsDialog(@NonNull Context context) {
        super(context);
    }

    public ItemsDialog(@NonNull Context context, List<T> items, ItemChooseListener chooseListener) {
        super(context);
        this.chooseListener = chooseListener;
        // A null list is ignored, giving an empty dialog; otherwise the elements are copied, so
        // later adds or removes on the caller's list are not shown.
        if (items != null)
            allItems.addAll(items);
    }

    public ItemsDialog(@NonNull Context context, T[] items, ItemChooseListener chooseListener) {
        super(context);
        this.chooseListener = chooseListener;
        List<T> itemList = null;
        if (items != null)
            itemList = Arrays.asList(items);
        if (itemList != null) {
            allItems.addAll(itemList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_layout_dialog_items);

        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new HLineDivider());

        initAdapter();
    }

    private void initAdapter() {
        BaseAdapter<T, BaseHolder> adapter = new BaseAdapter<T, BaseHolder>(R.layout.common_item_text, allItems) {
            @Override
            protected void convert(BaseHolder helper, int position) {
                TextView text = helper.getView(R.id.tv);
                // Each item must be non-null, since toString is called on it.
                text.setText(allItems.get(position).toString());
            }
        };
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (chooseListener != null) {
                    // The position indexes allItems, so the listener can look up the chosen item
                    // there.
                    chooseListener.choose(ItemsDialog.this, position);
                }
            }
        });
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public interface ItemChooseListener {
        void choose(ItemsDialog dialog, int position);
    }
}
