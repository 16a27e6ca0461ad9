/*
 * Bus event whose EventMessage payload is an Int.
 */
package com.dalbenor.weather.base.bus.event

import com.dalbenor.weather.base.bus.EventMessage

class EventRefreshFarm : EventMessage<Int>()
