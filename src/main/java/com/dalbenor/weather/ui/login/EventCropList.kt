/*
 * Wraps a list of crop models in one object so it can be passed as an event.
 */
package com.dalbenor.weather.ui.login

import com.norsarel.libnetwork.model.CropModel

class EventCropList (val crops:List<CropModel>) {
}
