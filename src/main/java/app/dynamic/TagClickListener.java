/*
 * Handles taps on the tag layouts of CreateDynamicActivity, with the mode passed at construction
 * choosing the behaviour. Mode 0 hands the tap to activity.selectTags for the disaster layout. Any
 * other mode makes the tapped crop the only selected model in the farm-type adapter, redraws the
 * farm-type layout, and asks the view model to launch a disaster-list load for that crop's id.
 */
package app.dynamic;

import com.norsarel.libnetwork.model.CropModel;
import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity;
import com.dalbenor.weather.ui.dynamic.DynamicViewModel;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Objects;

import com.dalbenor.lib_base.util.LogUtils;

public final class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final int mode;
    public final CreateDynamicActivity activity;

    /**
     * Mode 0 is for the disaster tags, and every other value is for the crop tags.
     */
    public TagClickListener(CreateDynamicActivity createDynamicActivity, int i) {
        mode = i;
        activity = createDynamicActivity;
    }

    /**
     * The tap is always reported as handled.
     */
    @Override
    public final boolean onTagClick(View view, int i, FlowLayout parent) {
        switch (mode) {
            case 0:
                activity.selectTags(activity.getQxDisasterFlowLayout(), null);
                return true;
            default:
                LogUtils.d("setOnTagClickListener position:" + i);
                // clear the previous selection
                CropTagAdapter cropAdapter = activity.getFarmTypeAdapter();
                if (cropAdapter != null) {
                    List<CropModel> crops = cropAdapter.getModels();
                    if (crops != null) {
                        // Every model loses its flag first, so only the tapped crop stays selected
                        // afterwards.
                        for (CropModel crop : crops) {
                            crop.setSelect(false);
                        }
                    }
                }
                CropTagAdapter currentAdapter = activity.getFarmTypeAdapter();
                CropModel selected;
                List<CropModel> currentCrops;
                if (currentAdapter != null && (currentCrops = currentAdapter.getModels()) != null) {
                    // Position i is used directly as an index into the adapter's models, so a
                    // position outside the list throws IndexOutOfBoundsException.
                    selected = currentCrops.get(i);
                } else {
                    selected = null;
                }
                if (selected != null) {
                    selected.setSelect(true);
                }
                // redraw the tags with the new selection
                TagFlowLayout tagFlowLayout = activity.getFarmTypeFlowLayout();
                if (tagFlowLayout != null) {
                    TagAdapter tagAdapter = tagFlowLayout.getAdapter();
                    if (tagAdapter != null) {
                        // The layout clears its selection and rebuilds the tag views.
                        tagAdapter.notifyDataChanged();
                    }
                }
                DynamicViewModel viewModel = activity.getViewModel();
                CropTagAdapter adapterForId = activity.getFarmTypeAdapter();
                String cropId;
                List<CropModel> cropsForId;
                CropModel cropForId;
                // The adapter is read again rather than reused. For example, a tap at position 2
                // sends crops.get(2).getCropId() to the action.
                if (adapterForId != null && (cropsForId = adapterForId.getModels()) != null && (cropForId = cropsForId.get(i)) != null) {
                    cropId = cropForId.getCropId();
                } else {
                    cropId = null;
                }
                // A missing adapter, list or crop, or a crop without an id, leaves cropId null.
                // The check then throws NullPointerException before any load is launched.
                Objects.requireNonNull(cropId);
                viewModel.launchUI(new DisasterListAction(cropId, viewModel));
                return true;
        }
    }
}
