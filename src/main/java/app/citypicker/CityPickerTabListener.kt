/*
 * Moves the city picker dialog's ViewPager2 when a TabLayout tab is selected; unselecting or
 * reselecting a tab does nothing.
 */
package app.citypicker

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.dalbenor.weather.CitySelect.CityPickerLinkageDialog
import com.dalbenor.weather.databinding.DialogCityPickerLinkageBinding

class CityPickerTabListener(private val dialog: CityPickerLinkageDialog) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        // Tabs 0 to 2 change nothing; any tab p from 3 on selects page p - 1, so tab 3 shows page
        // 2.
        if (tab.position != 0 && tab.position != 1 && tab.position != 2) {
            dialog.binding?.viewPager2?.setCurrentItem(tab.position - 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
