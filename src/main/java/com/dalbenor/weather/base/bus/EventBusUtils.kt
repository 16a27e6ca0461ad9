package com.dalbenor.weather.base.bus

import org.greenrobot.eventbus.EventBus

/**
 * Register, unregister and post on the default EventBus. Registering a subscriber twice, or
 * unregistering one that is not registered, does nothing.
 */
object EventBusUtils {

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
