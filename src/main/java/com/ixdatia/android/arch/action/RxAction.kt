package com.ixdatia.android.arch.action

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * An action whose work is an Rx source. execute() subscribes to it and sends each state (Loading,
 * then Success per value or Fail) to the dispatcher; with a de-duper, work whose token is still
 * running is not started again.
 */
class RxAction<M, R> internal constructor(
    type: Int,
    token: String?,
    metadata: M?,
    private val source: Observable<R>,
    private val dispatcher: ((Action<*, *>) -> Unit)?,
    private val deDuper: ActionDeDuper?
) : Action<M, R>(type, token, metadata) {

    var disposable: Disposable? = null
        private set

    fun execute() {
        val running = token?.takeIf { it.isNotEmpty() }?.let { deDuper?.queryAction(it) }
        if (running != null && running.disposable?.isDisposed == false) return
        deDuper?.addAction(this)
        async = Loading(metadata)
        dispatcher?.invoke(this)
        disposable = source.subscribe({ value ->
            async = Success(metadata, value)
            dispatcher?.invoke(this)
        }, { error ->
            async = Fail(metadata, error)
            deDuper?.removeAction(this)
            dispatcher?.invoke(this)
        }, {
            deDuper?.removeAction(this)
        })
    }
}

/**
 * Collects the parts of an RxAction; the work is a Single or an Observable.
 */
class RxActionBuilder<M, R> {
    private var type = -1
    private var token: String? = null
    private var metadata: M? = null
    private var source: Observable<R>? = null
    private var dispatcher: ((Action<*, *>) -> Unit)? = null
    private var deDuper: ActionDeDuper? = null

    fun setType(type: Int) { this.type = type }
    fun setToken(token: String?) { this.token = token }
    fun setMetadata(metadata: M?) { this.metadata = metadata }
    fun setSingle(single: Single<R>) { source = single.toObservable() }
    fun setObservable(observable: Observable<R>) { source = observable }
    fun setDispatcher(dispatcher: (Action<*, *>) -> Unit) { this.dispatcher = dispatcher }
    fun setDeDuper(deDuper: ActionDeDuper?) { this.deDuper = deDuper }

    internal fun build(): RxAction<M, R> =
        RxAction(type, token, metadata, checkNotNull(source) { "no work set" }, dispatcher, deDuper)
}

/**
 * Builds an RxAction; it starts on execute().
 */
fun <M, R> rxAction(block: RxActionBuilder<M, R>.() -> Unit): RxAction<M, R> =
    RxActionBuilder<M, R>().apply(block).build()
