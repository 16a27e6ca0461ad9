/*
 * Item-tap handler for the supply market fragment, used for two lists according to the action
 * code. With code 0 it serves the filter list. The tapped entry becomes the selected city or crop,
 * its name goes into the matching label, the panel closes and the list reloads. Any other code
 * serves the main list and opens the detail screen for the tapped entry.
 */
package app.prinevan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norsarel.libnetwork.model.CropModel2;
import com.norsarel.libnetwork.model.PrineVanModel;
import com.norsarel.libnetwork.model.QuestionCity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding;
import com.dalbenor.weather.ui.tab2.market.PrineVanDetailActivity;
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.collections.CollectionsKt;

public final class SupplyItemClickListener implements OnItemClickListener {
    public final int action;
    public final PrineVanSupplyFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        switch (this.action) {
            case 0:
                // Filter list: mode 0 picks an area, otherwise a crop type.
                if (this.fragment.getFilterType() == 0) {
                    // i is taken as an index into whichever list filterType says is showing, so
                    // the two must match.
                    this.fragment.setCity(this.fragment.getCities().get(i));
                    TextView tvFarmArea = ((FragmentPrineVanChildBinding) this.fragment.getBinding()).tvFarmArea;
                    QuestionCity city = this.fragment.getCity();
                    // If the city is null, the label is set to null, which a TextView shows as
                    // empty text, so no exception is thrown.
                    tvFarmArea.setText(city != null ? city.getGroupname() : null);
                } else {
                    // This branch covers every non-zero filterType, so i indexes the crop list.
                    this.fragment.setCropModel(this.fragment.getCrops().get(i));
                    TextView tvFarmType = ((FragmentPrineVanChildBinding) this.fragment.getBinding()).tvFarmType;
                    CropModel2 crop = this.fragment.getCropModel();
                    tvFarmType.setText(crop != null ? crop.getType() : null);
                }
                // The panel is hidden before the reload, and loadData then runs with the selection
                // just stored.
                this.fragment.hideFilter();
                this.fragment.loadData(true);
                return;
            default:
                // model stays null when the adapter or its data is missing.
                PrineVanModel model = null;
                BaseQuickAdapter listAdapter = this.fragment.getChildAdapter();
                if (listAdapter != null) {
                    List data = listAdapter.getData();
                    if (data != null) {
                        // getOrNull gives null for an index out of range instead of throwing. For
                        // example, i = 5 on a three-item list yields null, and the detail screen
                        // opens without a model.
                        model = (PrineVanModel) CollectionsKt.getOrNull(data, i);
                    }
                }
                Intent intent = new Intent(this.fragment.getActivity(), PrineVanDetailActivity.class);
                // The model travels as an Intent extra under the key prineVanModel, so its type
                // must be one an Intent can carry; the value may be null.
                intent.putExtra("prineVanModel", model);
                this.fragment.startActivity(intent);
                return;
        }
    }

    public SupplyItemClickListener(PrineVanSupplyFragment prineVanSupplyFragment, int i) {
        this.action = i;
        this.fragment = prineVanSupplyFragment;
    }
}
