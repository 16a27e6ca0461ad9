/*
 * Player screen fragment that inflates fragment_player and does no data, view or listener setup of
 * its own, keeping only a view cache.
 */
package com.dalbenor.weather.ui.player

import android.view.View
import com.dalbenor.lib_base.base.BaseDataBindingFragment
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentPlayerBinding

class PlayerFragment : BaseDataBindingFragment<PlayerViewModel, FragmentPlayerBinding>() {
    private val viewCache3 = LinkedHashMap<Int, View>()

    override fun clearViewCache() {
        viewCache3.clear()
    }
    override fun getLayoutId2(): Int = R.layout.fragment_player
    override fun initData() {
    }
    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache after the base teardown so it holds no views from the destroyed layout.
        clearViewCache()
    }

}
