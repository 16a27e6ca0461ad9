package app.dynamic

import com.norsarel.libnetwork.model.CropModel2

/** 取 CropModel2 的 type 作为拼接文本。 */
internal object CropTypeName : (CropModel2) -> String {
    /**
     * Transform for comma-joining the selected disaster models' type values.
     */
    override fun invoke(model: CropModel2): String {
        return model.type.toString()
    }
}
