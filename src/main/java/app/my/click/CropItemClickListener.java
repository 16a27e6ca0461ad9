/*
 * Click handler that deletes a crop entry from a list screen, built with a list position and an
 * action code. Action 0 treats the activity as the cropland activity: it dismisses the dialog,
 * reads the crop id at that position from the adapter and launches a delete through the view
 * model. Any other code does the same on the cropland-choose activity, then also removes the entry
 * from its local crop list and refreshes the adapter.
 */
package app.my.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.libnetwork.model.CropModel2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.lib_base.base.BaseViewBindingActivity;
import com.dalbenor.weather.ui.my.MyCroplandActivity;
import com.dalbenor.weather.ui.my.MyCroplandChooseActivity;
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel;

import app.mycenter.observer.DelCroplandContinuation;

import java.util.ArrayList;
import java.util.List;

public final class CropItemClickListener implements View.OnClickListener {
    public final int action;
    public final BaseViewBindingActivity activity;
    public final int positionParams;

    /**
     * The second parameter is the position and the third is the action, the reverse of the field
     * order.
     */
    public CropItemClickListener(BaseViewBindingActivity baseViewBindingActivity, int i, int i2) {
        this.action = i2;
        this.activity = baseViewBindingActivity;
        this.positionParams = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CropModel2 cropModel2 = null;
        int i = this.action;
        int i2 = this.positionParams;
        BaseViewBindingActivity baseViewBindingActivity = this.activity;
        switch (i) {
            case 0:
                // For action 0 the activity must be a MyCroplandActivity; any other type throws
                // ClassCastException here.
                MyCroplandActivity myCroplandActivity = (MyCroplandActivity) baseViewBindingActivity;
                Dialog dialog = myCroplandActivity.customDialog;
                dialog.dismiss();
                MyCenterViewModel viewModel = myCroplandActivity.getViewModel();
                BaseQuickAdapter baseQuickAdapter = myCroplandActivity.adapter;
                String cropId = null;
                if (baseQuickAdapter != null) {
                    List list = baseQuickAdapter.getData();
                    if (list != null) {
                        // The position must still be inside the adapter data when the click
                        // happens, or get throws.
                        CropModel2 cropModel22 = (CropModel2) list.get(i2);
                        if (cropModel22 != null) {
                            cropId = cropModel22.getId();
                        }
                    }
                }
                // cropId stays null when the adapter, its data or the item is missing, and that
                // null is still passed to the delete request.
                viewModel.launchUI(new DelCroplandContinuation(cropId, viewModel));
                return;
            default:
                MyCroplandChooseActivity myCroplandChooseActivity = (MyCroplandChooseActivity) baseViewBindingActivity;
                Dialog dialog2 = myCroplandChooseActivity.customDialog;
                dialog2.dismiss();
                BaseQuickAdapter baseQuickAdapter2 = myCroplandChooseActivity.adapter;
                if (baseQuickAdapter2 != null) {
                    List list2 = baseQuickAdapter2.getData();
                    if (list2 != null) {
                        cropModel2 = (CropModel2) list2.get(i2);
                    }
                }
                MyCenterViewModel viewModel2 = myCroplandChooseActivity.getViewModel();
                String id = cropModel2 == null ? null : cropModel2.getId();
                viewModel2.launchUI(new DelCroplandContinuation(id, viewModel2));
                // The entry is removed from crops at the same position used for the adapter data,
                // so both lists must index items the same way.
                ArrayList<CropModel2> arrayList = myCroplandChooseActivity.crops;
                if (arrayList != null) {
                    // remove(get(i)) drops the first element equal to the one at that position.
                    arrayList.remove(arrayList.get(i2));
                }
                RecyclerView.Adapter adapter = myCroplandChooseActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
