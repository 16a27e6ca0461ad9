/*
 * Bus event whose EventMessage payload is a CropModel.
 */
package com.dalbenor.weather.base.bus.event

import com.norsarel.libnetwork.model.CropModel
import com.dalbenor.weather.base.bus.EventMessage

class EventSelectCrop : EventMessage<CropModel>()
