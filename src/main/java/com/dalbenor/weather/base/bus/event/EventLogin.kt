/*
 * Bus event with an Int payload, which updateLogin fills with loginType.
 */
package com.dalbenor.weather.base.bus.event

import com.dalbenor.weather.base.bus.EventMessage

class EventLogin : EventMessage<Int>()
