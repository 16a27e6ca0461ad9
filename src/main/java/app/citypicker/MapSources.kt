package app.citypicker

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourcePolicy
import org.osmdroid.util.MapTileIndex

import java.util.Random
import java.util.concurrent.Semaphore

object MapSources {

    var tileSource : OnlineTileSourceBase = object : OnlineTileSourceBase("Tian Di Tu CIA", 5, 20, 256, "", arrayOf("https://wprd01.is.autonavi.com/appmaptile?", "https://wprd02.is.autonavi.com/appmaptile?")) {
          // Builds the tile URL from the packed tile index: x, y and zoom
          override fun getTileURLString(l: Long): String {
            return baseUrl + "&x=" + MapTileIndex.getX(l) + "&y=" + MapTileIndex.getY(l) + "&z=" + MapTileIndex.getZoom(l) + "&lang=zh_cn&size=1&scl=1&style=7&ltype=7"
          }
        }


    private val threadPool: TileSourcePolicy = TileSourcePolicy(0, 0)
    private val randomSource: Random = Random()
    /**
     * Fair semaphore sized by threadPool.maxConcurrent, created only when that count is positive;
     * otherwise this stays null.
     */
    private val seaphore = if (threadPool.maxConcurrent > 0) Semaphore(threadPool.maxConcurrent, true) else null
    private val maxDownloadThreads: TileSourcePolicy = TileSourcePolicy(0, 0)
    private val rnd: Random = Random()
    private val sem = if (maxDownloadThreads.maxConcurrent > 0) Semaphore(maxDownloadThreads.maxConcurrent, true) else null

}
