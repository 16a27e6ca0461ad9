package app.citypicker

import qb.f
import qb.g_2

import java.util.Random
import java.util.concurrent.Semaphore

object MapSources {

    var tileSource : g_2 = object : g_2("Tian Di Tu CIA", 5, 20, "", arrayOf("https://wprd01.is.autonavi.com/appmaptile?", "https://wprd02.is.autonavi.com/appmaptile?")) {
          // Builds the tile URL from the packed tile index: x, y from the modulo, zoom from the top bits
          override fun j(l: Long): String {
            // The shift by 58 keeps the top six bits of the packed index, which become the zoom
            // level.
            return h() + "&x=" + o3.g_2.E(l) + "&y=" + (l % o3.g_2.n).toInt() + "&z=" + (l shr 58).toInt() + "&lang=zh_cn&size=1&scl=1&style=7&ltype=7"
          }
        }


    private val threadPool: f = f(0, 0)
    private val randomSource: Random = Random()
    /**
     * Fair semaphore sized by threadPool.a, created only when that count is positive; otherwise
     * this stays null.
     */
    private val seaphore = if (threadPool.a > 0) Semaphore(threadPool.a, true) else null
    private val maxDownloadThreads: f = f(0, 0)
    private val rnd: Random = Random()
    private val sem = if (maxDownloadThreads.a > 0) Semaphore(maxDownloadThreads.a, true) else null

}
