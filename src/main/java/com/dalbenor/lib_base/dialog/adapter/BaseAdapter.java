/*
 * Base RecyclerView adapter: it inflates one row layout, wraps each row in a BaseHolder and leaves
 * data binding to a subclass's convert. Each bind attaches click and long-click handlers that
 * carry the row position. The click handler reads the adapter's listener field at tap time, so
 * setOnItemClickListener works whether it is called before or after rows are bound.
 */
package com.dalbenor.lib_base.dialog.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 将ViewHolder抽象出来
 * 自定义Adapter继承该类，并在构造函数中传入布局的ID {@link #layoutId}
 * 传入的数据{@link #items}也可以手动传null
 * 重写convert函数，绑定数据
 */


public abstract class BaseAdapter<T, K extends BaseHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int layoutId;
    public List<T> items;
    public OnItemClickListener listener;
    /**
     * A positive value overrides the list size; -1 or 0 lets the count follow items.
     */
    public int fixedCount = -1;

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        items = new ArrayList<>();
        this.layoutId = layoutResId;
        this.items = data;
    }

    protected abstract void convert(K holder, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (layoutId > 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        return new BaseHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BaseHolder baseHolder = (BaseHolder) holder;
        // The position is fixed when the row is bound, so a tap reports the position from that
        // row's latest bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
        //noinspection unchecked
        K kHolder = (K) baseHolder;
        convert(kHolder, position);
    }


    @Override
    public final int getItemCount() {
        // With fixedCount 5 and two items the count is 5, so convert is called for positions 0 to
        // 4; a null or empty list without fixedCount gives 0.
        return fixedCount > 0 ? fixedCount : (items == null || items.isEmpty()) ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Told the position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
