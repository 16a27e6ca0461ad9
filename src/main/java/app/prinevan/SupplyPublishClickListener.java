/*
 * Click handler for publishing from the supply market fragment. Action code 0 opens the publish
 * screen set to the supply type. Any other code routes to the city registration screen with
 * permission 1.
 */
package app.prinevan;

import android.content.Intent;
import android.view.View;

import com.dalbenor.weather.ui.publish.PublishActivity;
import com.dalbenor.weather.ui.publish.PublishType;
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SupplyPublishClickListener implements View.OnClickListener {
    public final int action;
    public final PrineVanSupplyFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.fragment.getActivity(), PublishActivity.class);
                intent.putExtra("publishType", PublishType.SUPPLY);
                // Request code 102 comes back to this fragment's onActivityResult and stays
                // distinct from the 103 used for the city screen.
                this.fragment.startActivityForResult(intent, 102);
                return;
            default:
                // Navigation is by route path through ARouter; passing the activity and 103 starts
                // the target for a result on that activity rather than on the fragment.
                ARouter.getInstance().build("/act/register/city").withInt("permission", 1)
                        .navigation(this.fragment.getActivity(), 103);
                return;
        }
    }

    public SupplyPublishClickListener(PrineVanSupplyFragment prineVanSupplyFragment, int i) {
        this.action = i;
        this.fragment = prineVanSupplyFragment;
    }
}
