package com.ixdatia.android.arch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

/**
 * View holder of a ReactiveAdapter row: bind(data) is called for each item shown in it and
 * unbind() when it is recycled. Subclasses override bind, or onBind to keep the base work.
 */
abstract class UnbindableVH<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Inflates layoutRes into parent's layout params, unattached.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        this(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    val context: Context
        get() = itemView.context

    /**
     * Subscriptions made while bound; disposed on unbind.
     */
    protected val disposables = CompositeDisposable()

    private var bindPosition = RecyclerView.NO_POSITION

    /**
     * Adapter position of the item last bound, NO_POSITION before the first bind.
     */
    fun getBindPosition(): Int = bindPosition

    /** The same adapter position, under the name the row holders read. */
    val currentPosition: Int
        get() = bindPosition

    internal fun bindAt(position: Int, data: T) {
        bindPosition = position
        bind(data)
    }

    open fun bind(data: T) {
        onBind(data)
    }

    protected open fun onBind(data: T) {}

    fun unbind() {
        disposables.clear()
        onUnbind()
        bindPosition = RecyclerView.NO_POSITION
    }

    protected open fun onUnbind() {}
}
