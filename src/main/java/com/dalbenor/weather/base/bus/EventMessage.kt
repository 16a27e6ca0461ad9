package com.dalbenor.weather.base.bus

/**
 * Base of the bus events: each carries one optional payload of type T.
 */
open class EventMessage<T> {
    var data: T? = null
}
