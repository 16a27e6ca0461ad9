/*
 * Hosts one publish form chosen by the publishType intent extra. onCreate sets the top and root
 * backgrounds. initViews sets the title for that type, creates the matching form fragment, keeps
 * it in currentFragment and adds it into the scrollView container. The commit button gets a
 * ViewClickListener bound to this activity.
 */
package com.dalbenor.weather.ui.publish

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.citypicker.ViewClickListener
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityPublishBinding
import com.dalbenor.weather.ui.publish.fragment.PublishDemandFragment
import com.dalbenor.weather.ui.publish.fragment.PublishFarmWorkFragment
import com.dalbenor.weather.ui.publish.fragment.PublishFragment
import com.dalbenor.weather.ui.publish.fragment.PublishMachineryFragment
import com.dalbenor.weather.ui.publish.fragment.PublishSupplyFragment

class PublishActivity : BaseViewBindingActivity<ActivityPublishBinding>() {

    /**
     * Falls back to PublishType.SUPPLY when the intent carries no publishType extra.
     */
    private var publishType: Int = PublishType.SUPPLY

    @JvmField
    var currentFragment: PublishFragment<*>? = null

    private val viewCache2 = mutableMapOf<Int, android.view.View>()

    companion object {
        // The value 0 selects the demand form, and PublishDemandFragment reports the same 0 from
        // getType.
        const val DEFAULT_PUBLISH_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTopBackground(ColorDrawable(Color.parseColor("#2BB568")))
        setRootBackground(ColorDrawable(Color.parseColor("#F4F6F6")))
    }

    override fun initViews() {
        publishType = intent.getIntExtra("publishType", PublishType.SUPPLY)
        binding.commitButton.setOnClickListener(ViewClickListener(this, 12))

        // Any value outside the four handled cases throws, so callers must pass one of them.
        when (publishType) {
            DEFAULT_PUBLISH_TYPE -> {
                binding.publishTitle.setText(R.string.demand_publish_title)
                currentFragment = PublishDemandFragment()
            }

            PublishType.SUPPLY -> {
                binding.publishTitle.setText(R.string.supply_publish_title)
                currentFragment = PublishSupplyFragment()
            }
            PublishType.MACHINERY -> {
                binding.publishTitle.setText(R.string.publish_find_machinery_title)
                currentFragment = PublishMachineryFragment()
            }
            PublishType.FARM_WORK -> {
                binding.publishTitle.setText(R.string.publish_find_fram_work)
                currentFragment = PublishFarmWorkFragment()
            }
            else -> throw IllegalArgumentException("illegal publish type: $publishType")
        }
        // Commits at once, so the fragment is attached before initViews returns, and does not
        // throw if state was already saved.
        currentFragment?.also { fragment ->
            supportFragmentManager.beginTransaction().add(R.id.scrollView, fragment).commitNowAllowingStateLoss()
        }
    }

    override fun showHeadBar(): Boolean {
        return false
    }
}
