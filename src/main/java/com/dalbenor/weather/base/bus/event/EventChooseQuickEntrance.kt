/*
 * Bus event whose payload type is chosen by each poster.
 */
package com.dalbenor.weather.base.bus.event

import com.dalbenor.weather.base.bus.EventMessage

class EventChooseQuickEntrance<T> : EventMessage<T>()
