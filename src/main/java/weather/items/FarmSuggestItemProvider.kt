/*
 * Serves two row types from one class, picked by constructor: the host constructor gives item type
 * 6 with the farming-suggestion card layout, and the no-arg one gives item type 18 with another
 * layout. Each row callback casts the row to MainTab1MixModel? and routes through a when on type.
 * Only the type 0 branch sets views. That card is hidden for visitor logins, shows the notice HTML
 * or a fallback text, and wires the voice icon to a ClickDispatcher carrying the remark.
 */
package weather.items

import adapter.BaseItemBinder
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.lib_base.layout.TDConstraintLayout
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.Tab1DynamicMenuAdapter
import app.citypicker.ClickDispatcher
import app.listeners.dpToPx
import com.dalbenor.weather.base.UserManager
import app.tab2.AdapterContext
import java.util.ArrayList

/**
 * 农事建议 Item Provider
 *
 * 通过构造方式区分不同布局，内部 when 分支路由到对应渲染逻辑：
 * - 带宿主构造（type = 0）→ 农事建议卡片 layout_item_tab2_mult_3（itemType = 6）
 * - 无参构造（type = 1）  → layout_item_tab3_mult_1（itemType = 18），convert 为空
 *
 * T is the row model of the adapter it serves (MainTab1MixModel, nullable in Tab3Adapter).
 */
class FarmSuggestItemProvider<T> : BaseItemBinder<T> {

    /** 当前实例的类型，由构造函数决定 */
    private val type: Int

    /** 宿主适配器（带宿主构造时传入） */
    private var host: AdapterContext? = null

    /**
     * 无参构造：type = 1（创建动态菜单 Adapter 但并不实际使用）。
     */
    constructor() {
        type = 1
        Tab1DynamicMenuAdapter(ArrayList())
    }

    /**
     * 带宿主构造：type = 0，农事建议卡片。
     */
    constructor(host: AdapterContext?) {
        type = 0
        this.host = host
    }

    // ── 覆写 BaseItemBinder 接口 ─────────────────────────────────────────────

    override fun getItemType(): Int = when (type) {
        0    -> 6
        else -> 18
    }

    override fun getLayoutResId(): Int = when (type) {
        0    -> R.layout.layout_item_tab2_mult_3   // 农事建议
        else -> R.layout.layout_item_tab3_mult_1
    }

    /**
     * The cast is checked at run time, so a row that is not a MainTab1MixModel throws
     * ClassCastException. Both branches call the same method, which does its own dispatch on type.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        when (type) {
            0    -> bindSuggest(holder, item as MainTab1MixModel?)
            else -> bindSuggest(holder, item as MainTab1MixModel?)
        }
    }

    override fun onItemChildClick(holder: BaseViewHolder, view: View, item: T, position: Int) {
        when (type) {
            0    -> handleClick(holder, view, item as MainTab1MixModel?, position)
            else -> handleClick(holder, view, item as MainTab1MixModel?, position)
        }
    }

    override fun onItemChildLongClick(
        holder: BaseViewHolder, view: View, item: T, position: Int,
    ): Boolean {
        when (type) {
            0    -> handleLongClick(holder, view, item as MainTab1MixModel?, position)
            else -> handleLongClick(holder, view, item as MainTab1MixModel?, position)
        }
        return true
    }

    // ── 绑定实现 ─────────────────────────────────────────────────────────────

    private fun bindSuggest(holder: BaseViewHolder, model: MainTab1MixModel?) {
        when (type) {

            // On every bind, rlSuggestRoot is gone whenever UserManager.isLoginVisitor is true and
            // shown otherwise.
            0 -> {
                // ── 农事建议卡片 ──
                holder.setGone(R.id.rlSuggestRoot, UserManager.isLoginVisitor)
                val tvSuggest   = holder.getView<TextView>(R.id.tvSuggestContent)
                val ivPlayVoice = holder.getView<ImageView>(R.id.ivPlayVoice)
                // A null or empty remark falls back to the placeholder text, so the icon's tag and
                // click payload are never null. For example, a row whose farmSuggest is null
                // yields the placeholder.
                val noticeSource =
                    model?.farmSuggest?.remark.takeIf { !it.isNullOrEmpty() } ?: "当前暂无农事建议"
                ivPlayVoice.setTag("$noticeSource")
                val noticeContent = model?.farmSuggest?.noticeContent
                // The label and the icon read different fields: noticeContent feeds the text here,
                // while the remark feeds the icon. Html.fromHtml turns the markup into styled
                // text, and trim drops surrounding whitespace such as line breaks added after
                // block tags.
                tvSuggest.text = (
                    if (!noticeContent.isNullOrEmpty()) Html.fromHtml(model?.farmSuggest?.noticeContent) else "当前暂无农事建议"
                ).trim()
                val llSuggest = holder.getView<TDConstraintLayout>(R.id.llSuggest)
                5f.dpToPx()
                // The listener is rebuilt on each bind, so it carries the current row's remark
                // together with the code 27.
                ivPlayVoice.setOnClickListener(
                    ClickDispatcher(noticeSource, 27)
                )
                // Sets the bottom-left corner radius of the container's shape to zero, which
                // leaves that corner square.
                llSuggest.shapeMaker.setBottomLeftRadius(0f)
            }

            else -> {
                // 无需绑定
            }
        }
    }

    // ── 点击事件处理 ─────────────────────────────────────────────────────────

    private fun handleClick(
        holder: BaseViewHolder, view: View, model: MainTab1MixModel?, position: Int,
    ) {
        when (type) {
            0 -> { /* 无点击事件 */ }
            else -> { /* 无点击事件 */ }
        }
    }

    /**
     * Returns true for both types without looking at its arguments.
     */
    private fun handleLongClick(
        holder: BaseViewHolder, view: View, model: MainTab1MixModel?, position: Int,
    ): Boolean = true   // 消费长按事件
}
