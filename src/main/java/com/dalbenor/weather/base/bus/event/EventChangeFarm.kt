/*
 * Bus event whose EventMessage payload is a CropModel2.
 */
package com.dalbenor.weather.base.bus.event

import com.norsarel.libnetwork.model.CropModel2
import com.dalbenor.weather.base.bus.EventMessage

class EventChangeFarm : EventMessage<CropModel2>()
