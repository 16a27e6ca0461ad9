/*
 * Shows a city picker dialog with a tab strip of region levels above a ViewPager2 of list pages.
 * onCreateView inflates the layout, wires the pager to a CityPagerAdapter and adds a fixed
 * province tab. It then observes city group data from Tab3ViewModel and starts the load. When a
 * list arrives, the observer adds non-clickable tabs for the logged-in user's city and county and
 * calls addLevel to open the next level. The adapter, addLevel and the tab strip all share the
 * fragments list, so page positions follow its order.
 */
package com.dalbenor.weather.CitySelect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import citypicker.CityItemSelectListener
import app.citypicker.CityPickerTabListener
import app.citypicker.ClickDispatcher
import com.norsarel.libnetwork.model.CityModel
import com.norsarel.libnetwork.model.LocationCity
import com.dalbenor.weather.databinding.DialogCityPickerLinkageBinding
import com.dalbenor.weather.ui.tab3.vm.Tab3ViewModel
import app.tab3.coroutines.CityGroupData
import app.tab3.coroutines.ObserveCityGroup
import dialog.LoadingDialog
import com.dalbenor.weather.base.UserManager

class CityPickerLinkageDialog(val callback: (LocationCity) -> Unit) : DialogFragment() {
    var binding: DialogCityPickerLinkageBinding? = null
    /**
     * Only cleared in onDestroyView; nothing shown here reads or fills it.
     */
    var cache = linkedMapOf<Any, Any>()

    /** The system rebuilds a shown dialog with this when it restores the page after a rotation. */
    constructor() : this({})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCityPickerLinkageBinding.inflate(inflater)
        binding?.apply {
            pagerAdapter =
                CityPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            viewPager2.adapter = pagerAdapter
            this?.viewPager2?.adapter = pagerAdapter

            // Runs before the observer below, which reads UserManager.login with non-null
            // assertions.
            if (UserManager.user == null) {
                UserManager.init()
            }
            cityLevelTab.addOnTabSelectedListener(CityPickerTabListener(this@CityPickerLinkageDialog))
            cityLevelTab.addTab(cityLevelTab.newTab().setText("湖北省").apply {
                view.isClickable = false
            })

            close.setOnClickListener(ClickDispatcher(this@CityPickerLinkageDialog, 1))
        }
        // The observer is registered before the load in the next statement starts, so the incoming
        // list has a receiver. Nothing happens if the list is null or the view is already gone.
        tab3ViewModel.launchUI { ObserveCityGroup(tab3ViewModel) { list: ArrayList<CityModel>? ->
            if (list != null) {
                binding?.let { binding ->
                    allCities.addAll(list)
                    // Throws if login, appUser or shiname is null. A city name containing this
                    // marker is handled separately: both tabs show xianname, and the county-level
                    // group is looked up by xianid instead of shiid.
                    val tempCity = if (UserManager.login?.appUser?.shiname!!.contains("省直辖县级")) {
                        binding.cityLevelTab.addTab(
                            binding.cityLevelTab.newTab().setText(
                                UserManager.login?.appUser?.xianname
                            ).apply {
                                view.isClickable = false
                            })
                        binding.cityLevelTab.addTab(
                            binding.cityLevelTab.newTab().setText(
                                UserManager.login?.appUser?.xianname
                            ).apply {
                                view.isClickable = false
                            })
                        list.find { it.groupId == UserManager.login!!.appUser!!.xianid }
                    } else {
                        binding.cityLevelTab.addTab(
                            binding.cityLevelTab.newTab().setText(
                                UserManager.login?.appUser?.shiname
                            ).apply {
                                view.isClickable = false
                            })
                        binding.cityLevelTab.addTab(
                            binding.cityLevelTab.newTab().setText(
                                UserManager.login?.appUser?.xianname
                            ).apply {
                                view.isClickable = false
                            })
                        list.find { it.groupId == UserManager.login!!.appUser!!.shiid }
                    }
                    // Picks the list for the next page. If a group matched and one of its children
                    // matches xianid, that child's children are used; otherwise the group's
                    // children are used. If no group matched, the whole list is used. Null
                    // children throw.
                    addLevel(
                        binding?.cityLevelTab?.tabCount ?: 0,
                        tempCity?.let { city ->
                            val xian = city.children!!.find { cityModel -> cityModel.groupId == UserManager.login!!.appUser!!.xianid }
                            if (xian == null) city.children!! else xian.children!!
                        } ?: list)
                }
            }
        }.observe() }
        tab3ViewModel.launchUI { CityGroupData(tab3ViewModel)(this) }
        return binding?.root
    }

    /**
     * The dialog window is a LoadingDialog rather than the default Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LoadingDialog(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    /**
     * Example: the province tab and two user tabs give 3 tabs, so addLevel(3, list) finds no tab
     * at index 3. It adds and selects a prompt tab, making 4 tabs. topPageIndex is then 3, a page
     * with pickMode 3 is appended, and the pager is asked to show item 2.
     */
    fun addLevel(tabNum: Int, cities: List<CityModel>) {
        if (binding?.cityLevelTab?.getTabAt(tabNum) == null) {
            binding?.let {
                val tab = it.cityLevelTab.newTab().apply { setText("请选择") }
                it.cityLevelTab.addTab(tab)
                it.cityLevelTab.selectTab(tab)
            }
        }
        val topPageIndex = (binding?.cityLevelTab?.tabCount ?: 0) - 1

        // Reuses an existing page whose pickMode equals this level; only a newly built page gets
        // the given cities.
        val fragment = fragments.find { topPageIndex == it.pickMode } ?: CityListFragment(
            topPageIndex,
            CityItemSelectListener(this)
        ).apply {
            setCities(cities)
        }
        fragments.add(fragment as CityListFragment)
        // The fragment must already be in fragments, because the adapter reads its count and pages
        // directly from that list.
        pagerAdapter?.notifyItemInserted(fragments.lastIndex)
        binding?.viewPager2?.currentItem = topPageIndex - 1
    }

    /**
     * Scoped to this dialog fragment, so the same instance serves both the observer and the load
     * call.
     */
    private val tab3ViewModel: Tab3ViewModel by lazy {
        ViewModelProviders.of(this).get(Tab3ViewModel::class.java)
    }

    private var pagerAdapter: CityPagerAdapter? = null
    var fragments: ArrayList<CityListFragment> = ArrayList()
    private val allCities = ArrayList<CityModel>()

    inner class CityPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
