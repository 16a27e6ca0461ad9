/*
 * Event object that carries a list of CropModel; FarmInfoSubmitCallback posts it as a sticky
 * event.
 */
package app.listener

import com.norsarel.libnetwork.model.CropModel

class CropListEvent(val cropList: List<CropModel>)
