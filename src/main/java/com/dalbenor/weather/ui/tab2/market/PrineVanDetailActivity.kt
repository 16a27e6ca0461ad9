/*
 * Shows the detail of one market item passed in the "prineVanModel" extra. initViews styles the
 * bar and starts PrineVanObserver with a callback bound to this activity. It then launches
 * PrineVanModelInfoJob with the item's id, which is null when the extra is absent. onDestroy stops
 * the banner's timer.
 */
package com.dalbenor.weather.ui.tab2.market

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.ViewModelProvider
import com.norsarel.libnetwork.model.PrineVanDetailModel
import com.norsarel.libnetwork.model.PrineVanModel
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityFarmMarketDetailBinding
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import app.prinevan.PrineVanDetailCallback
import app.farm.PrineVanModelInfoJob
import app.farm.PrineVanObserver

class PrineVanDetailActivity : BaseViewBindingActivity<ActivityFarmMarketDetailBinding>() {
    /**
     * Item read from the intent; only its id is used here.
     */
    var prineVanModel: PrineVanModel? = null
    var prineVanDetail: PrineVanDetailModel? = null
    val viewModel: FarmViewModel by lazy {
        ViewModelProvider(this).get(FarmViewModel::class.java)
    }

    override fun initViews() {
        setTopBackground(ColorDrawable(Color.parseColor("#2BB568")))
        setRootBackground(ColorDrawable(Color.parseColor("#F4F6F6")))
        prineVanModel = intent?.getParcelableExtra("prineVanModel")
        headBar?.setBackgroundColor(Color.parseColor("#2BB568"))
        headBar?.setTitleColor(R.color.white)
        headBar?.setTitle("产品详情")
        headBar?.addLeftIcon(R.drawable.ic_back_white)
        // Started before the fetch job; PrineVanDetailCallback receives the loaded detail.
        viewModel.launchUI(PrineVanObserver(viewModel, PrineVanDetailCallback(this)))
        viewModel.launchUI(
            PrineVanModelInfoJob(
                prineVanModel?.id,
                viewModel
            )
        )
    }

    /**
     * The null check covers a banner whose timer was never started; clearing the field after
     * cancel leaves no cancelled timer on the banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancel the banner's timer
        val bannerView = binding.bannerView
        val timer = bannerView.timer
        if (timer != null) {
            timer.cancel()
            bannerView.timer = null
        }
    }
}
