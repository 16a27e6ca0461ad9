/*
 * A distinct EventMessage subtype typed to SelectCropModel; it adds no members of its own.
 */
package app.listener

import com.norsarel.libnetwork.model.SelectCropModel
import com.dalbenor.weather.base.bus.EventMessage

class CropSelectionCache : EventMessage<SelectCropModel>()
