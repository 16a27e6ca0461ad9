/*
 * Shows the detail page of one farm work listing. initViews reads the id and type extras and
 * registers two handlers on FarmViewModel. It then requests getInfo for type 2 and getWorkInfo for
 * any other type. bindDetail fills the banner and text views from a FarmWorkDetailModel, and
 * onDestroy stops the banner timer.
 */
package com.dalbenor.weather.ui.tab2.farmwork

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.FarmWorkDetailModel
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityFarmMarketDetailBinding
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.dalbenor.weather.widget.banner.BannerView
import app.farm.work.MachineDetailToWorkHandler
import app.farm.work.PhotoPreviewListener
import app.farm.work.WorkDetailHandler

class FarmWorkDetailActivity : BaseViewBindingActivity<ActivityFarmMarketDetailBinding>() {
    var itemId: String? = null
    /**
     * Read from the "type" extra, default 1. A value of 2 selects getInfo and hides the work-time
     * line.
     */
    var marketType = 1
    companion object {
        const val DEFAULT_VALUE = 0


        /**
         * Works on the activity passed in rather than on an instance of its own. A null data gives
         * an empty banner list.
         */
        fun bindDetail(activity: FarmWorkDetailActivity, data: FarmWorkDetailModel?) {
            val marketImage = data?.workImg?.split(",")
            val list = mutableListOf<BannerView.BannerItem>()
            // Adds one banner item per comma-separated image. Each click listener gets the whole
            // list and its own index, so "a,b" gives indexes 0 and 1.
            marketImage?.forEachIndexed { index, s ->
                list.add(BannerView.BannerItem().apply {
                    image = s
                    clickListener = PhotoPreviewListener(marketImage, activity, index)
                })
            }
            activity.binding?.bannerView?.setBannerData(list)
            if (activity.marketType == 2) {
                activity.binding?.tvMarketDesc?.visibility = View.GONE
            } else {
                activity.binding?.tvMarketDesc?.visibility = View.VISIBLE
            }
            // The text is set even when the line is hidden for type 2.
            activity.binding?.tvMarketDesc?.text = "作业时间：${data?.workStarttime}至${data?.workEndtime}"
            activity.binding?.tvMarketPrice?.text = data?.workPrice
            activity.binding?.tvMarketTitle?.text = data?.workDesc
            activity.binding?.tvMarketPhone1?.text = data?.releasePhone
            activity.binding?.tvMarketAddress?.text = "位置"
            activity.binding?.tvMarketAddress1?.text = data?.workPos
            // Keeps only the first ten characters of createTime.
            activity.binding?.tvMarketTime1?.text = data?.createTime?.substring(0, 10)

        }
    }


    val viewModel: FarmViewModel by lazy {
        ViewModelProvider(this)[FarmViewModel::class.java]
    }

    override fun initViews() {
        setTopBackground(ColorDrawable(Color.parseColor("#2BB568")))
        setRootBackground(ColorDrawable(Color.parseColor("#F4F6F6")))
        itemId = intent.getStringExtra("id")
        marketType = intent.getIntExtra("type", 1)
        headBar?.setBackgroundColor(Color.parseColor("#2BB568"))
        headBar?.setTitleColor(R.color.white)
        headBar?.setTitle("详情")
        headBar?.addLeftIcon(R.drawable.ic_back_white)
        // Both handlers are registered before either request is made.
        viewModel.farmWorkDetailListener(MachineDetailToWorkHandler(this))
        viewModel.farmWorkIdListener(WorkDetailHandler(this))
        if (marketType == 2) {
            viewModel.getInfo(itemId)
        } else {
            viewModel.getWorkInfo(itemId)
        }
    }

    /**
     * Cancels the banner's timer and clears the field, so the timer stops once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消轮播图定时器
        val bannerView = binding.bannerView
        val timer = bannerView.timer
        if (timer != null) {
            timer.cancel()
            bannerView.timer = null
        }
    }
}
