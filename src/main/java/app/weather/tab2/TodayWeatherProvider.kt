/*
 * Binds the header card of layout_item_tab2_new_mult_1 by copying the fields of tab2HeadNew into
 * its text views and loading one image. Several views take fields with other names: date is shown
 * with a percent sign, temperature with mm, and title is passed as the image source. The row is
 * chosen for this provider by itemViewType 28.
 */
package app.weather.tab2

import android.view.View
import android.widget.ImageView
import com.dalbenor.lib_base.image.ImageLoader
import app.tab2.AdapterContext
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel

class TodayWeatherProvider(
    val host: AdapterContext,
    val cropListener: (CropType) -> Unit
) : BaseItemProvider<MainTab1MixModel>() {
    override fun convert(holder: BaseViewHolder, item: MainTab1MixModel) {


        // 今日气象信息
        holder.setText(R.id.tvTodayTemp, item?.tab2HeadNew?.weather)

        holder.setText(R.id.tvWeather3Value, item?.tab2HeadNew?.date+"%")
        holder.setText(R.id.tvWeather2, item?.tab2HeadNew?.humidity) // 湿度
        // A null wind leaves the view empty.
        holder.setText(R.id.tvWeather2Value, item?.tab2HeadNew?.wind?.toString())
        holder.setText(R.id.tvWeather1Value, item?.tab2HeadNew?.temperature + "mm") // 降雨量

        // Uses the provider's own context, and loads the title string into ivTodayTemp.
        ImageLoader.getInstance().loadImage(context, item?.tab2HeadNew?.title, holder.getView<ImageView>(R.id.ivTodayTemp))
        // Subtitle and pressure are joined by three spaces on the update line.
        holder.setText(R.id.tvTodayUpdate, item?.tab2HeadNew?.subtitle + "   " + item?.tab2HeadNew?.pressure) // 更新时间
        holder.setText(R.id.tvTodayCal, item?.tab2HeadNew?.advice?.toString())

    }

    override fun onClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int) {

    }

    /**
     * Returning true consumes the long press without doing anything.
     */
    override fun onLongClick(holder: BaseViewHolder, view: View, item: MainTab1MixModel, position: Int): Boolean {
        return true
    }

    /**
     * 28 routes this row kind here, apart from 29 for the bar chart rows and 30 for the
     * placeholder rows.
     */
    override val itemViewType: Int
        get() = 28

    override val layoutId: Int
        get() = R.layout.layout_item_tab2_new_mult_1
}
