/*
 * Two buttons on the farmer profile screen: kind 0 closes it, and any other kind validates and
 * saves. Saving needs a picked crop and a picked planting place. It then builds a PlantInfoVo from
 * the user id, the crop id, the introduction text, the group id and the activity's latitude and
 * longitude. With no user id, the value is returned to the caller; otherwise
 * PerfectFarmerInfoCoroutine submits it through the view model.
 */
package app.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.norsarel.libnetwork.model.CropModel;
import com.norsarel.libnetwork.vo.PlantInfoVo;
import app.login.coroutine.PerfectFarmerInfoCoroutine;
import com.dalbenor.weather.ui.login.PeasantPerfectActivity;
import com.dalbenor.weather.ui.login.vm.PerfectViewModel;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;

public final class PeasantPerfectClickListener implements View.OnClickListener {
    public final int kind;
    public final PeasantPerfectActivity activity;

    public PeasantPerfectClickListener(PeasantPerfectActivity peasantPerfectActivity, int i) {
        this.kind = i;
        this.activity = peasantPerfectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                PeasantPerfectActivity owner = this.activity;
                // Empty crop text means no crop was chosen; the save stops here with a toast.
                if (owner.getBinding().tv2Des.getText().toString().length() == 0) {
                    ToastUtils.showToast(App.appContext, "\u8bf7\u5148\u9009\u62e9\u79cd\u690d\u4f5c\u7269");
                } else if (owner.getBinding().tv1Des.getText().toString().length() != 0
                        && !"\u8bf7\u9009\u62e9\u79cd\u690d\u4f4d\u7f6e".equals(owner.getBinding().tv1Des.getText().toString())) {
                    // Reached only when the place label is non-empty and not its placeholder
                    // string; a missing place gives the last toast instead.
                    String farmId = owner.getUserId();
                    CropModel crop = owner.getSelectedCrop();
                    // Latitude and longitude come from the activity as they stand; a crop that was
                    // never picked leaves the crop id null.
                    PlantInfoVo vo = new PlantInfoVo(farmId, crop == null ? null : crop.getCropId(),
                            owner.getBinding().etIntroduce.getText().toString(),
                            owner.getSelectedGroupId(), owner.getLat(), owner.getLon());
                    // A null or empty user id sends the info back to the caller instead of
                    // submitting it.
                    if (TextUtils.isEmpty(owner.getUserId())) {
                        // No farm yet: hand the info back to the caller
                        owner.getIntent().putExtra("farmInfo", vo);
                        // The launch intent itself becomes the result, so extras it arrived with
                        // are returned too.
                        owner.setResult(Activity.RESULT_OK, owner.getIntent());
                        owner.finish();
                    } else {
                        PerfectViewModel viewModel = owner.getViewModel();
                        viewModel.launchUI(new PerfectFarmerInfoCoroutine(vo, viewModel));
                    }
                } else {
                    ToastUtils.showToast(App.appContext, "\u8bf7\u5148\u9009\u62e9\u79cd\u690d\u4f4d\u7f6e");
                }
                return;
        }
    }
}
