/*
 * Adapts a flow collector to a String callback, casting each emitted value to String.
 */
package com.dalbenor.weather.widget.image.lib

import kotlinx.coroutines.flow.FlowCollector

class UploadErrorCollector<T>(private val callback: (String) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        callback(value as String)
    }
}
