/*
 * Adapts a flow collector to a List<String> callback, casting each emitted value before passing it
 * on.
 */
package com.dalbenor.weather.widget.image.lib

import kotlinx.coroutines.flow.FlowCollector

class UploadListCollector<T>(private val callback: (List<String>) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        callback(value as List<String>)
    }
}
