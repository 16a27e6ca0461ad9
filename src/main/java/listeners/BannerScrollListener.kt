package listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.weather.widget.banner.BannerView

/**
 * Keeps the banner's current position on the page the list came to rest on, so the next automatic
 * flip goes on from there.
 */
class BannerScrollListener(private val banner: BannerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        var position = manager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) {
            position = manager.findFirstVisibleItemPosition()
        }
        if (position != RecyclerView.NO_POSITION) {
            banner.currentPosition = position
        }
    }
}
