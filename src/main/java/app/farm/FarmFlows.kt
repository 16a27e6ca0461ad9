package app.farm

import app.network.LoadState
import com.norsarel.libnetwork.model.BaseModel
import kotlinx.coroutines.flow.Flow

/*
 * The loaders of this package emit each reply (a BaseModel, failures included) or each page
 * LoadState into one of FarmViewModel's shared flows; the observers collect that flow and hand it
 * on to their callback.
 */

/**
 * Suspends while collecting; the data of every reply without an exception reaches callback. Failed
 * replies are skipped.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Flow<Any>.collectData(callback: (T?) -> Unit) {
    collect { value ->
        val model = value as BaseModel<T>
        if (model.exception == null) {
            callback(model.data)
        }
    }
}

/**
 * Suspends while collecting; every reply, failures included, reaches callback as it is.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Flow<Any>.collectModel(callback: (BaseModel<T>) -> Unit) {
    collect { value -> callback(value as BaseModel<T>) }
}

/**
 * Suspends while collecting; every page state, loading included, reaches callback.
 */
internal suspend fun Flow<Any>.collectPageState(callback: (LoadState?) -> Unit) {
    collect { value -> callback(value as LoadState) }
}
