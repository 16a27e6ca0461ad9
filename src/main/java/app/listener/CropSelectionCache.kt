package app.listener

import com.norsarel.libnetwork.model.SelectCropModel
import t5.a_2

class CropSelectionCache : a_2<SelectCropModel>()
