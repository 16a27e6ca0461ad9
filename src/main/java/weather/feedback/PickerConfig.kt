package weather.feedback

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import com.dalbenor.lib_base.R

/**
 * Settings of the AddressPicker: where its lists come from ([childrenProvider] maps a parent id,
 * or null for the top level, to the (id, name) pairs below it) and how it looks.
 */
class PickerConfig(
    val context: Context,
    val childrenProvider: (Long?) -> List<@JvmWildcard Pair<@JvmWildcard Long, @JvmWildcard String>>
) {
    var backgroundColor: Int = Color.WHITE
    var textColor: Int = Color.parseColor("#333333")
    @DrawableRes
    var backImageRes: Int = R.mipmap.iv_header_back
    var underlineColor: Int = Color.parseColor("#FF00C853")
    var dividerColor: Int = Color.parseColor("#EEEEEE")

    /** The tab text of a level not chosen yet. */
    var defaultText: String = "请选择"

    /** The province the picker was last opened on; another one starts it over. */
    var province: String? = null
}
