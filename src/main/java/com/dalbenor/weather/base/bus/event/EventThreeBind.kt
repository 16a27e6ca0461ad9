/*
 * Bus event whose payload can be of any type.
 */
package com.dalbenor.weather.base.bus.event

import com.dalbenor.weather.base.bus.EventMessage

class EventThreeBind : EventMessage<Any>()
