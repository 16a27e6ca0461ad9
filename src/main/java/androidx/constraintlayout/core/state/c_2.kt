package androidx.constraintlayout.core.state

import android.view.View
import app.location2.LocationHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.dialog.BaseDialog
import com.dalbenor.lib_base.dialog.NoticeDialog
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.ui.login.RegisterActivity
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment
import com.dalbenor.weather.ui.tab2.provider.machineSuatible.SydaRelFragment
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Shared callback object: [kind] picks the branch and [target] is the object that branch works on.
 * Each kind must be used with its target type, or the cast in the branch throws.
 */
class c_2(@JvmField val target: Any, @JvmField val kind: Int) : OnItemClickListener, OnRefreshListener,
    OnLoadMoreListener, NoticeDialog.CancelClickListener, AMapLocationListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // a farm type in the filter panel: show that farm's card and close the panel
            14 -> {
                val fragment = target as SydaRelFragment
                fragment.position = position
                fragment.binding.tvFarmType.text = adapter.getItemOrNull(position)?.toString()
                fragment.bindFarm()
                fragment.hideFilter()
            }
            // a search result: open the article
            else -> {
                val article = (adapter.getItemOrNull(position) as? MainTab1MixModel)?.article ?: return
                ARouter.getInstance().build("/act/news/detail")
                    .withString("articleId", article.id.toString())
                    .withString("title", article.artTitle)
                    .navigation()
            }
        }
    }

    /**
     * Pull to refresh on the machinery page (kind 15) loads it again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as Tab2NewFragment).initData()
    }

    /**
     * The next page of the market list; the page number was advanced when the last page came in.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            13 -> (target as PrineVanDemandFragment).loadData(false)
            else -> (target as PrineVanSupplyFragment).loadData(false)
        }
    }

    /**
     * Declining location on the register screen stores the refusal and opens the city picker, so the
     * user picks the address by hand.
     */
    override fun cancel(dialog: BaseDialog) {
        val activity = target as RegisterActivity
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true)
        Tips.show("可在'我的'-'系统设置'中打开位置权限")
        ARouter.getInstance().build("/act/register/city").withInt("permission", 1)
            .navigation(activity.self, 103)
    }

    /**
     * A location fix (kind 2): a good one is stored in LocationHelper, then the caller's callback runs.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null && location.errorCode == 0) {
            LocationHelper.location.latitude = location.latitude
            LocationHelper.location.longitude = location.longitude
            LocationHelper.location.address = location.address
            LocationHelper.listener?.onLocationChanged()
        }
        @Suppress("UNCHECKED_CAST")
        (target as? () -> Unit)?.invoke()
    }
}
