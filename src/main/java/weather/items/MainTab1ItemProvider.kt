/*
 * Binds three row layouts, selected by the type given at construction. Type 0 fills a header of
 * weather figures, and type 1 runs an auto-scrolling growth-monitor gallery. Every other value,
 * including the no-arg constructor's 2, fills a quick-entrance menu. The menu uses one
 * Tab1DynamicMenuAdapter created in the no-arg constructor and refilled with the row's entries on
 * each bind, so all menu rows bound by one instance share it. Each row callback casts the row and
 * routes through a when on type; child clicks do nothing, and long clicks are reported as
 * consumed.
 */
package weather.items

import adapter.BaseItemBinder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalbenor.lib_base.image.ImageLoader
import app.listener.RouteClickListener
import com.dalbenor.weather.base.UserManager
import app.tab2.AdapterContext
import app.widget.IndicatorLayoutListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1DynamicMenuAdapter
import com.dalbenor.weather.ui.tab2new.gallery.GrowMonitorAdapter
import com.dalbenor.weather.widget.HIndicator
import com.dalbenor.weather.widget.HIndicatorScrollListener
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager
import com.dalbenor.weather.widget.indicator.CirclePageIndicator
import com.dalbenor.lib_base.mmkv.MMKVUtils

/**
 * 主页多功能 Item Provider
 *
 * 通过构造参数 [type] 区分不同布局，内部 when 分支路由到对应渲染逻辑：
 * - type = 0 → layout_item_tab2_mult_1       (itemType = 4)
 * - type = 1 → layout_item_tab2_new_mult_5   (itemType = 31)
 * - 无参构造（type = 2）→ layout_item_tab1_mult_1   (itemType = 0)
 */
class MainTab1ItemProvider : BaseItemBinder<MainTab1MixModel> {

    // ═══════════════════════════════════════════════════════════════════════════
    // 成员变量
    // ═══════════════════════════════════════════════════════════════════════════

    /** Item 类型标志 */
    private val type: Int

    /**
     * 宿主对象，根据构造方式持有不同对象：
     *   主构造   → AdapterContext
     *   无参构造 → Tab1DynamicMenuAdapter
     */
    private val adapter: Any?

    private var callback: ((Any?) -> Unit)?

    // ═══════════════════════════════════════════════════════════════════════════
    // 主构造（传入宿主 adapter、callback 和类型）
    // ═══════════════════════════════════════════════════════════════════════════
    constructor(adapter: AdapterContext?, callback: ((Any?) -> Unit)?, type: Int) {
        // Only 0 and 1 suit this constructor. Any other type reaches the menu branch, which casts
        // adapter to Tab1DynamicMenuAdapter and throws on an AdapterContext.
        this.type = type
        this.adapter = adapter
        this.callback = callback
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 次构造（动态菜单，type = 2）
    // ═══════════════════════════════════════════════════════════════════════════
    constructor() {
        this.type = 2
        // Created once here and reused by every menu bind, rather than one adapter per row.
        this.adapter = Tab1DynamicMenuAdapter(ArrayList())
        this.callback = null
        ArrayList<Any?>()
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // BaseItemBinder 覆写
    // ═══════════════════════════════════════════════════════════════════════════

    override fun getItemType(): Int = when (type) {
        0    -> 4
        1    -> 31
        else -> 0
    }

    override fun getLayoutResId(): Int = when (type) {
        0    -> R.layout.layout_item_tab2_mult_1
        1    -> R.layout.layout_item_tab2_new_mult_5
        else -> R.layout.layout_item_tab1_mult_1
    }

    /**
     * Both branches call bindContent, which dispatches on type itself.
     */
    override fun convert(holder: BaseViewHolder, item: MainTab1MixModel) {
        when (type) {
            0    -> bindContent(holder, item as MainTab1MixModel?)
            else -> bindContent(holder, item as MainTab1MixModel?)
        }
    }

    override fun onItemChildClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int) {
        when (type) {
            0    -> handleClick(holder, view, item as MainTab1MixModel?, position)
            else -> handleClick(holder, view, item as MainTab1MixModel?, position)
        }
    }

    override fun onItemChildLongClick(
        holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int,
    ): Boolean {
        when (type) {
            0    -> handleLongClick(holder, view, item as MainTab1MixModel?, position)
            else -> handleLongClick(holder, view, item as MainTab1MixModel?, position)
        }
        return true
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 数据绑定
    // ═══════════════════════════════════════════════════════════════════════════

    private fun bindContent(holder: BaseViewHolder, model: MainTab1MixModel?) {
        when (type) {

            0 -> {
                // ── type = 0: 简单文字 + 图标 ──
                holder.getView<TextView>(R.id.tvFeedBack)
                    .setOnClickListener(RouteClickListener.FEED_BACK)

                // The ids do not match their content: tvTodayTemp shows the wind value, and
                // tvTodayUpdate shows the air quality.
                holder.setText(R.id.tvTodayTemp, model?.tab2Head?.wind)
                holder.setText(R.id.tvTodayUpdate, model?.tab2Head?.airQuality)

                // The pressure field is handed to ImageLoader as the image source for ivTodayTemp.
                ImageLoader.getInstance()
                    .loadImage(
                        context,
                        model?.tab2Head?.pressure,
                        holder.getView(R.id.ivTodayTemp) as ImageView
                    )

                // The let turns a non-null value into a string through a template and leaves null
                // as null, so a missing value reaches setText as null.
                holder.setText(R.id.tvFirLine, model?.tab2Head?.visibility?.let { "$it" })
                holder.setText(R.id.tvDate, model?.tab2Head?.sunrise?.let { "$it" })
                holder.setText(R.id.tvDate1, model?.tab2Head?.sunset?.let { "$it" })
            }

            1 -> {
                // ── type = 1: 成长监测轮播图 ──
                val avpGrow = holder.getView<AutoScrollViewPager>(R.id.avp_grow)
                val piGrow  = holder.getView<CirclePageIndicator>(R.id.pi_grow)

                val monitors    = model?.growMonitors
                // A new gallery adapter wraps the row's list on each bind and replaces any adapter
                // left from an earlier row.
                val galleryAdapter = GrowMonitorAdapter(monitors)
                avpGrow.adapter = galleryAdapter
                galleryAdapter.notifyDataSetChanged()
                // 先停止自动轮播，再以 5 秒间隔重新开始
                avpGrow.isAutoScroll = false
                // Drops any message with what 0 still queued on the pager's timer handler, so a
                // tick scheduled before this bind does not run beside the restarted timer.
                avpGrow.timerHandler.removeMessages(0)
                avpGrow.setScrollFactgor(7.0)
                avpGrow.startAutoScroll(5_000)
                // The indicator is attached only after the new adapter is set, and it starts at
                // page 0.
                piGrow.setViewPager(avpGrow, 0)
            }

            else -> {
                // ── 动态菜单（mRvDynamicMenu / hIndicator）──
                val rvMenu     = holder.getView<RecyclerView>(R.id.mRvDynamicMenu)
                val hIndicator = holder.getView<HIndicator>(R.id.hIndicator)

                // 推荐开关
                if (MMKVUtils.getBoolean("KEY_RECOMMEND_SWITCH", true)) {
                    // The recommend row is shown when the stored KEY_RECOMMEND_SWITCH flag is
                    // true. It is also shown when the flag was never stored, since the default is
                    // true.
                    holder.getView<View>(R.id.rlRecommend).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.rlRecommend).visibility = View.GONE
                }

                // Shown only to non-visitor users whose row is not marked selected; a null model
                // or a null selected value counts as not selected. INVISIBLE keeps the row's space
                // in the layout, unlike GONE.
                if (!UserManager.isLoginVisitor && model?.selected != true) {
                    holder.getView<View>(R.id.llQuickEntranceSet).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.llQuickEntranceSet).visibility = View.INVISIBLE
                }

                // A null model or a null entry list skips the refill, so the shared adapter keeps
                // whatever entries the last bind left in it.
                val menuAdapter = adapter as Tab1DynamicMenuAdapter
                model?.quickEntrances?.let { entrances ->
                    menuAdapter.data.clear()
                    menuAdapter.data.addAll(entrances)
                    menuAdapter.notifyDataSetChanged()
                }

                // 关闭 change 动画，防闪烁
                val animator = rvMenu.itemAnimator
                // A non-null animator must be a SimpleItemAnimator, as the default animator is, or
                // the cast throws.
                if (animator != null) {
                    (animator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                rvMenu.adapter = menuAdapter
                menuAdapter.setOnItemClickListener(androidx.constraintlayout.core.state.b_2.MODE_16)

                // 分页指示器
                if (menuAdapter.data.size > 8) {
                    // More than 8 entries shows the page indicator: 9 entries show it, while 8
                    // hide it.
                    hIndicator.visibility = View.VISIBLE
                } else {
                    hIndicator.visibility = View.GONE
                }
                // The boolean tag marks this RecyclerView as wired, so the scroll and layout
                // listeners are added only on its first bind. Without it, each rebind of a
                // recycled view would stack another pair of listeners driving the same indicator.
                if (rvMenu.getTag(R.id.hIndicator) == null) {
                    rvMenu.setTag(R.id.hIndicator, true)
                    rvMenu.addOnScrollListener(HIndicatorScrollListener(hIndicator))
                    rvMenu.addOnLayoutChangeListener(IndicatorLayoutListener(rvMenu, hIndicator))
                }
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // 点击事件处理
    // ═══════════════════════════════════════════════════════════════════════════

    private fun handleClick(
        holder: BaseViewHolder, view: View, model: MainTab1MixModel?, position: Int,
    ) {
        // Neither branch reacts to child clicks.
        when (type) {
            0 -> { /* 无点击事件 */ }
            else -> { /* 无点击事件 */ }
        }
    }

    // handleLongClick 返回 true，消费长按事件，不向上传递
    private fun handleLongClick(
        holder: BaseViewHolder, view: View, model: MainTab1MixModel?, position: Int,
    ): Boolean = true
}
