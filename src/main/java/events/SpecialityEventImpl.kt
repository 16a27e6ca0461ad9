package events

import com.norsarel.libnetwork.model.CropModel

/**
 * Bus event posted when a speciality is tapped in SelectSpecialityActivity; carries that speciality.
 */
class SpecialityEventImpl {
    var speciality: CropModel? = null
}
