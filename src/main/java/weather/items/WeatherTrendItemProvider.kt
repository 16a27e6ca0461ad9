/*
 * Binds item type 5 rows into a card that writes the subtitle and source texts. It passes the
 * row's hourly and daily forecast lists straight into two WeatherTrendView charts. Nothing is
 * bound while the constructor's fragment is null. Child clicks do nothing, and long clicks are
 * reported as consumed.
 */
package weather.items

import adapter.BaseItemBinder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.view.WeatherTrendView

/**
 * 小时 + 天气趋势视图卡片（itemType = 5）
 */
class WeatherTrendItemProvider(val fragment: Fragment?) : BaseItemBinder<MainTab1MixModel>() {

    override fun getItemType(): Int = 5

    override fun getLayoutResId(): Int = R.layout.layout_item_tab2_mult_2_new

    override fun convert(holder: BaseViewHolder, item: MainTab1MixModel) {

        val model = item as MainTab1MixModel?

        if (fragment != null) {
            val tvTodayUpdate = holder.getView<TextView>(R.id.tvTodayUpdate)
            val tvTodayUpdate_ = holder.getView<TextView>(R.id.tvTodayUpdate_)

            tvTodayUpdate.text = model?.subtitle
            // The second label takes the model's source field, while tvTodayUpdate above takes the
            // subtitle.
            tvTodayUpdate_.text = model?.source
            val hourWeatherTrendView = holder.getView<WeatherTrendView>(R.id.hourWeatherTrendView)
            // A null model passes null to both chart setters rather than skipping them.
            hourWeatherTrendView.setHourDatas(model?.hourForecasts)
            val dayWeatherTrendView = holder.getView<WeatherTrendView>(R.id.dayWeatherTrendView)
            dayWeatherTrendView.setDayDatas(model?.dayForecasts)

        }
    }

    override fun onItemChildClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int) {
        val model = item as MainTab1MixModel?
    }

    override fun onItemChildLongClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int): Boolean {
        val model = item as MainTab1MixModel?
        return true
    }
}
