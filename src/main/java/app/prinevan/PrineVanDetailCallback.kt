/*
 * Shows a loaded detail model in the detail activity: it is stored on the activity, one banner
 * item is built per comma-separated image path, then price, title, description, phone, position
 * and date go into the views.
 */
package app.prinevan

import com.norsarel.libnetwork.model.PrineVanDetailModel
import com.dalbenor.weather.ui.tab2.market.PrineVanDetailActivity
import com.dalbenor.weather.widget.banner.BannerView

internal class PrineVanDetailCallback(
    private val activity: PrineVanDetailActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        activity.prineVanDetail = it as PrineVanDetailModel?
        val imgs = if (activity.prineVanDetail != null && activity.prineVanDetail?.imgpath != null) {
            // For example "a.jpg,b.jpg" gives two banner items at indices 0 and 1.
            activity.prineVanDetail?.imgpath?.split(",")
        } else null

        val bannerItems = ArrayList<BannerView.BannerItem>()
        if (imgs != null) {
            for (i in imgs.indices) {
                val img: String = imgs[i]
                bannerItems.add(BannerView.BannerItem().apply {
                    image = img
                    // Each listener gets the full path list and its own index.
                    clickListener = PrineVanImageClickListener(imgs, activity, i)
                })
            }
        }
        // Runs even with no images, so the banner then gets an empty list.
        activity.binding.bannerView.setBannerData(bannerItems)

        activity.binding.tvMarketPrice.text = activity.prineVanDetail?.priceDesc
        activity.binding.tvMarketTitle.text = activity.prineVanDetail?.title
        activity.binding.tvMarketDesc.text = activity.prineVanDetail?.supplyInfo
        activity.binding.tvMarketPhone1.text = activity.prineVanDetail?.phone
        activity.binding.tvMarketAddress1.text = activity.prineVanDetail?.pos
        // createTime must have at least ten characters; only the first ten are shown.
        activity.binding.tvMarketTime1.text = activity.prineVanDetail?.createTime?.substring(0, 10)
    }
}
