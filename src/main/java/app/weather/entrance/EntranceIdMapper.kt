package app.weather.entrance

import com.norsarel.libnetwork.model.QuickEntranceBean

/**
 * Maps a quick-entrance bean to its id.
 */
object EntranceIdMapper : (QuickEntranceBean) -> String {

    /**
     * Requires a non-null id; a bean without one throws NullPointerException.
     */
    override fun invoke(bean: QuickEntranceBean): String {
        return bean.id!!
    }
}
