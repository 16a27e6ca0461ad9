/*
 * Renders the menu row of a multi-type list. Each convert copies the model's quick entrances into
 * one shared menu adapter. It then sets the visibility of the recommend block and the setup link
 * from a stored switch and the login state. A horizontal indicator is shown only when there are
 * more than eight entries. Tapping an entry opens a weather web page or a routed channel detail
 * page.
 */
package com.dalbenor.weather.ui.tab1.provider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.norsarel.libnetwork.vo.WebViewArguments
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.R
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1DynamicMenuAdapter
import com.dalbenor.weather.ui.web.WebViewActivity
import com.dalbenor.weather.widget.HIndicator
import com.dalbenor.weather.widget.HIndicatorScrollListener
import app.widget.IndicatorLayoutListener

/**主页中间菜单项
 */
class Tab1Item1Provider : BaseItemProvider<MainTab1MixModel>() {
    var mImageSize = 100


    override val itemViewType: Int
        get() = MainTab1MixModel.Type.Item1.ordinal

    override val layoutId: Int
        get() = R.layout.layout_item_tab1_mult_1

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {

        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10F)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel, position: Int) {
    }

    /**
     * Returning true marks the long press as consumed, so no further long-click handling follows.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel, position: Int): Boolean {

        return true
    }

    /**
     * One menu adapter serves every row this provider binds, so its data always reflects the last
     * item bound.
     */
    private val menuAdapter = Tab1DynamicMenuAdapter(arrayListOf())

    private var dataSix = arrayListOf<QuickEntranceBean>()

    private fun initRecyclerView(rv: RecyclerView) {
        (rv.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        rv.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { adapter, _, position ->
            val quickEntranceBean = adapter.getItemOrNull(position) as? QuickEntranceBean
            // getItemOrNull and the safe cast give null for an out-of-range position or an item
            // that is not a QuickEntranceBean.
            if (quickEntranceBean?.isNone == true) {
                return@setOnItemClickListener
            }
            // Entry "2" opens the weather page only when currentWeather is set. Otherwise it falls
            // through to the channel detail route.
            if (quickEntranceBean?.id == "2" && null != MainViewModel.currentWeather) {
                WebViewActivity.start(
                    MainViewModel.currentWeather?.url,
                    WebViewArguments("天气", xianname = MainViewModel.currentWeather?.xianname, isWeather = true)
                )
            } else {
                val path = "/act/tab1/channel/detail"
                ARouter.getInstance().build(path).withParcelable("data", quickEntranceBean).navigation()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        val rv = helper.getView<RecyclerView>(R.id.mRvDynamicMenu)
        val hIndicator = helper.getView<HIndicator>(R.id.hIndicator)

        //如果.上次设置了不显示的数据，就保持不显示，其他情况下显示
        if (MMKVUtils.getBoolean("KEY_RECOMMEND_SWITCH", true))
            helper.getView<View>(R.id.rlRecommend).visibility = View.VISIBLE
        else
            helper.getView<View>(R.id.rlRecommend).visibility = View.GONE

        // INVISIBLE hides the setup link but keeps its space, so the row layout does not shift for
        // visitors or selected items.
        if (UserManager.isLoginVisitor || item.selected) {
            helper.getView<View>(R.id.llQuickEntranceSet).visibility = View.INVISIBLE
        } else {
            helper.getView<View>(R.id.llQuickEntranceSet).visibility = View.VISIBLE
        }


        item.quickEntrances.let {
            // The contents are replaced in place, so the adapter keeps the same list instance.
            menuAdapter.data.clear()
            menuAdapter.data.addAll(it)
            menuAdapter.notifyDataSetChanged()

        }
        initRecyclerView(rv)

        // For example, nine entries show the indicator and eight hide it.
        if (menuAdapter.data.size > 8) hIndicator.visibility = View.VISIBLE else hIndicator.visibility = View.GONE
        // The tag marks this RecyclerView as already wired, so rebinding a recycled row does not
        // stack extra scroll and layout listeners.
        if (rv.getTag(R.id.hIndicator) == null) {
            rv.addOnScrollListener(HIndicatorScrollListener(hIndicator))
            rv.addOnLayoutChangeListener(IndicatorLayoutListener(rv, hIndicator))
            rv.setTag(R.id.hIndicator, true)
        }
    }
}
