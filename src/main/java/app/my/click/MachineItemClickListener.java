/*
 * Click handler that deletes a farm machine entry. It dismisses the machine activity's dialog,
 * looks up the machine id at the stored position in the adapter data, and launches a delete
 * request through the activity's view model.
 */
package app.my.click;

import android.app.Dialog;
import android.view.View;

import com.norsarel.libnetwork.model.FarmMachineDetailModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.ui.my.MyMachineActivity;
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel;

import app.mycenter.observer.MachineDeleteRequest;

import java.util.List;

public final class MachineItemClickListener implements View.OnClickListener {
    public final MyMachineActivity activity;
    public final int positionParams;

    public MachineItemClickListener(MyMachineActivity myMachineActivity, int i) {
        this.activity = myMachineActivity;
        this.positionParams = i;
    }

    @Override
    public final void onClick(View view) {
        MyMachineActivity machineActivity = this.activity;
        int i = this.positionParams;
        // customDialog must be set before this click, or dismiss throws.
        Dialog dialog = machineActivity.customDialog;
        dialog.dismiss();
        MyCenterViewModel viewModel = machineActivity.getViewModel();
        BaseQuickAdapter baseQuickAdapter = machineActivity.adapter;
        String str = null;
        if (baseQuickAdapter != null) {
            List list = baseQuickAdapter.getData();
            if (list != null) {
                // The position must be inside the adapter data, or get throws. A missing adapter,
                // data list or item leaves the id null, and that null is still passed to the
                // request.
                FarmMachineDetailModel farmMachineDetailModel = (FarmMachineDetailModel) list.get(i);
                if (farmMachineDetailModel != null) {
                    str = farmMachineDetailModel.getId();
                }
            }
        }
        viewModel.launchUI(new MachineDeleteRequest(str, viewModel));
    }
}
