/*
 * An EventMessage typed to SelectCropModel that adds no members of its own.
 */
package com.dalbenor.weather.ui.login

import com.norsarel.libnetwork.model.SelectCropModel
import com.dalbenor.weather.base.bus.EventMessage

class EventSelectList : EventMessage<SelectCropModel>()
