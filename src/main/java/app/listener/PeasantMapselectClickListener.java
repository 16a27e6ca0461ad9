/*
 * Two buttons on the farmer planting-info screen: kind 0 closes it, and any other kind validates
 * and saves. Saving needs a picked crop and a picked planting place. It then builds a PlantInfoVo
 * from the user id, the selected crop id, the introduction text and the selected group id. With no
 * user id, the value goes back to the caller; otherwise PerfectFarmerInfoCoroutine submits it
 * through the view model. No latitude or longitude is included, unlike
 * PeasantPerfectClickListener.
 */
package app.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.norsarel.libnetwork.model.CropModel;
import com.norsarel.libnetwork.vo.PlantInfoVo;
import app.login.coroutine.PerfectFarmerInfoCoroutine;
import com.dalbenor.weather.databinding.ActivityPeasantPerfectBinding;
import com.dalbenor.weather.ui.login.PeasantMapselectActivity;
import com.dalbenor.weather.ui.login.vm.PerfectViewModel;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;

public final class PeasantMapselectClickListener implements View.OnClickListener {
    public final int kind;
    public final PeasantMapselectActivity activity;

    public PeasantMapselectClickListener(PeasantMapselectActivity peasantMapselectActivity, int i) {
        this.kind = i;
        this.activity = peasantMapselectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                PeasantMapselectActivity owner = this.activity;
                // Empty crop text means no crop was picked, so the save stops with a toast.
                if (((ActivityPeasantPerfectBinding) owner.getBinding()).tv2Des.getText().toString().length() == 0) {
                    ToastUtils.showToast(App.appContext, "\u8bf7\u5148\u9009\u62e9\u79cd\u690d\u4f5c\u7269");
                } else if (((ActivityPeasantPerfectBinding) owner.getBinding()).tv1Des.getText().toString().length() != 0
                        && !"\u8bf7\u9009\u62e9\u79cd\u690d\u4f4d\u7f6e".equals(((ActivityPeasantPerfectBinding) owner.getBinding()).tv1Des.getText().toString())) {
                    // Reached only when the place label is non-empty and differs from its
                    // placeholder string; either failing case falls to the last toast.
                    String farmId = owner.getUserId();
                    CropModel crop = owner.getSelectedCrop();
                    // The last two constructor arguments are null here, where the peasant perfect
                    // screen passes latitude and longitude.
                    PlantInfoVo vo = new PlantInfoVo(farmId, crop == null ? null : crop.getCropId(),
                            ((ActivityPeasantPerfectBinding) owner.getBinding()).etIntroduce.getText().toString(),
                            owner.getSelectedGroupId(), null, null);
                    // getUserId() is both the first PlantInfoVo field and the switch between
                    // returning and submitting. A null id and an empty id both take the return
                    // path.
                    if (TextUtils.isEmpty(owner.getUserId())) {
                        // No farm yet: hand the info back to the caller
                        owner.getIntent().putExtra("farmInfo", vo);
                        // The activity's own launch intent is reused as the result, so any extras
                        // it arrived with are returned alongside "farmInfo".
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
