package app.dynamic;

import com.norsarel.libnetwork.model.CropModel;
import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity;
import com.dalbenor.weather.ui.dynamic.DynamicViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Objects;

import com.dalbenor.lib_base.util.LogUtils;

/**
 * One listener serves two TagFlowLayout callbacks. Mode 0 only refreshes the tag list; any other
 * mode handles a tap on the crop tag at position i.
 */
public final class TagClickListener implements TagFlowLayout.c_2 {
    public final int mode;
    public final CreateDynamicActivity activity;

    public TagClickListener(CreateDynamicActivity createDynamicActivity, int i) {
        mode = i;
        activity = createDynamicActivity;
    }

    @Override
    public final void a(int i) {
        switch (mode) {
            case 0:
                activity.refreshTags(activity.tagList, null);
                break;
            default:
                LogUtils.d("setOnTagClickListener position:" + i);
                // clear the previous selection
                CropTagAdapter cropAdapter = activity.cropAdapter;
                // Every crop is cleared before the tapped one is marked, so at most one crop ends
                // up selected.
                if (cropAdapter != null) {
                    List<CropModel> crops = cropAdapter.cropList;
                    if (crops != null) {
                        for (CropModel crop : crops) {
                            crop.setSelect(false);
                        }
                    }
                }
                CropTagAdapter currentAdapter = activity.cropAdapter;
                CropModel selected;
                List<CropModel> currentCrops;
                if (currentAdapter != null && (currentCrops = currentAdapter.cropList) != null) {
                    // The position i must be a valid index into cropList, or get throws
                    // IndexOutOfBoundsException.
                    selected = currentCrops.get(i);
                } else {
                    selected = null;
                }
                if (selected != null) {
                    selected.setSelect(true);
                }
                // redraw the tags with the new selection
                TagFlowLayout tagFlowLayout = activity.tagFlowLayout;
                if (tagFlowLayout != null) {
                    com.zhy.view.flowlayout.a_2 tagAdapter = tagFlowLayout.getAdapter();
                    if (tagAdapter != null) {
                        com.zhy.view.flowlayout.a_2.a_3 listener = tagAdapter.b;
                        if (listener != null) {
                            // The adapter's listener is cast to TagFlowLayout, so any other
                            // implementation there throws ClassCastException.
                            TagFlowLayout layout = (TagFlowLayout) listener;
                            layout.h.clear();
                            layout.a();
                        }
                    }
                }
                DynamicViewModel viewModel = activity.getViewModel();
                CropTagAdapter adapterForId = activity.cropAdapter;
                String cropId;
                List<CropModel> cropsForId;
                CropModel cropForId;
                if (adapterForId != null && (cropsForId = adapterForId.cropList) != null && (cropForId = cropsForId.get(i)) != null) {
                    cropId = cropForId.getCropId();
                } else {
                    cropId = null;
                }
                // If the adapter, its list or the crop at i is missing, cropId is null. This then
                // throws before any request is launched, though the selection has already changed.
                Objects.requireNonNull(cropId);
                viewModel.launch(new CropRequest(cropId, viewModel, null));
                break;
        }
    }
}
