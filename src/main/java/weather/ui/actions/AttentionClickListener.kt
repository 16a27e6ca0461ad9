/*
 * Handles a tap on the follow button of an expert's profile. With no network it only shows a
 * toast. Otherwise it sends the follow or unfollow to the activity's view model. It then updates
 * the expert model and the header from the model's own values, so fansStatus and fans decide what
 * the next tap does.
 */
package weather.ui.actions

import android.view.View
import androidx.core.content.ContextCompat
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.components.NetworkComponent
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.LayoutExpertDetailsHeaderBinding
import com.dalbenor.weather.ui.tab3.activity.ExpertDetailActivity
import com.norsarel.libnetwork.model.FarmExpert

/**
 * The follow button of an expert's profile: follows ("1") or unfollows ("-1") the expert through
 * MainViewModel.followExpert and flips the button and the fan count at once.
 */
class AttentionClickListener(
    private val expert: FarmExpert,
    private val activity: ExpertDetailActivity,
    private val header: LayoutExpertDetailsHeaderBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!NetworkComponent.getInstance().isNetworkAvailable()) {
            ToastUtils.showToast(App.appContext, "请检查网络是否连接")
            return
        }
        // Any fansStatus other than 1, null included, counts as not followed, so the tap follows.
        val follow = expert.fansStatus != 1
        activity.mainViewModel?.followExpert(expert.id.orEmpty(), if (follow) "1" else "-1")
        expert.fansStatus = if (follow) 1 else 0
        // A missing fan count starts at 0 when following and at 1 when unfollowing. The count
        // shown then becomes 1 or 0 and never starts below zero.
        val fans = expert.fans ?: if (follow) 0 else 1
        expert.fans = if (follow) fans + 1 else fans - 1
        activity.setCountText(header.tvFans, activity.getString(R.string.fans), expert.fans ?: 0)
        header.tvAttention.apply {
            if (follow) {
                text = "已关注"
                setTextColor(ContextCompat.getColor(context, R.color.color_A1A2A3))
            } else {
                text = "+关注"
                setTextColor(ContextCompat.getColor(context, R.color.color_00C853))
            }
        }
    }
}
