/*
 * Binds the head weather row: convert copies fields of item.headMachine (temperature, humidity,
 * wind direction and speed, precipitation, date, week and lunar date) into the row's text views
 * and loads the weather icon through ImageLoader. onClick does nothing and onLongClick reports the
 * long click as handled.
 */
package com.dalbenor.weather.ui.tab2new.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.lib_base.image.ImageLoader
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.model.CropType
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab2.TabChildClickListener

class Tab2newItem1Provider(
    private val onChildClickListener: TabChildClickListener? = null,
    private val callbackAction: (CropType) -> Unit
) :
    BaseItemProvider<MainTab1MixModel>() {
    var mImageSize = 100


    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.FarmMachineItem1.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab2_new_mult_1
    }

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        // Half the screen width less 10dp, stored in mImageSize before the normal holder is
        // created; mImageSize starts at 100.
        val imageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        mImageSize = imageSize
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean {
        // Returning true marks the long click as consumed.
        return true
    }


    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {

        helper.setText(R.id.tvTodayTemp, item?.headMachine?.temp)//今日温度
        // Kotlin string concatenation turns a null value into text, so a missing humidity shows
        // "null%" rather than blanking the view.
        helper.setText(R.id.tvWeather3Value, item?.headMachine?.sd + "%")//湿度
        helper.setText(R.id.tvWeather2, item?.headMachine?.fx)//风向
        helper.setText(R.id.tvWeather2Value, item?.headMachine?.fs.toString())//风速
        helper.setText(R.id.tvWeather1Value, item?.headMachine?.pre + "mm")//降雨降水
        ImageLoader.getInstance().load(context, item?.headMachine?.weather, helper.getView<ImageView>(R.id.ivTodayTemp))//气候图标
        // Date and week are joined by three spaces; either one missing appears as "null".
        helper.setText(R.id.tvTodayUpdate, item?.headMachine?.date + "   " + item?.headMachine?.week)//时间日期
        helper.setText(R.id.tvTodayCal, item?.headMachine?.nldata.toString())//农历

    }
}
