package app.farm.work

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalbenor.weather.ui.tab2.farmwork.FarmWorkFragment

/**
 * Action 0 opens the area picker, action 1 (the filter panel's backdrop) closes the filter panel.
 */
class FarmWorkClickListener(
    private val fragment: FarmWorkFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Both pages of FarmWorkListActivity get every result, so farm work asks with 103
                // and machines with 104; the picker returns the QuestionCity in "data".
                val requestCode = if (fragment.farmType == 1) 103 else 104
                ARouter.getInstance().build("/act/register/city").withInt("permission", 1)
                    .navigation(fragment.requireActivity(), requestCode)
            }
            else -> fragment.collapseFilter()
        }
    }
}
