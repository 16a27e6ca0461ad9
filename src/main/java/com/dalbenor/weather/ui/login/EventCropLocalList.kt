/*
 * Wraps a local list of crop models in one object used as an event.
 */
package com.dalbenor.weather.ui.login

import com.norsarel.libnetwork.model.CropModel

class EventCropLocalList(val localList: List<CropModel>) {
}
