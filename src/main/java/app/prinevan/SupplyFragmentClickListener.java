/*
 * Click handler for the supply market fragment whose behaviour is fixed by the action code given
 * at construction. Code 0 clears the city and crop selections, resets both filter labels and
 * reloads the list. Any other code only hides the filter panel.
 */
package app.prinevan;

import android.view.View;

import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding;
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment;

public final class SupplyFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final PrineVanSupplyFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Clears the area and type filters and reloads the list.
                this.fragment.setCity(null);
                // Both selections are nulled before the reload, so the reload runs with no area or
                // type filter.
                this.fragment.setCropModel(null);
                ((FragmentPrineVanChildBinding) this.fragment.getBinding()).tvFarmArea.setText("\u533a\u57df");
                ((FragmentPrineVanChildBinding) this.fragment.getBinding()).tvFarmType.setText("\u7c7b\u578b");
                // The labels are reset first, so the reload never shows a list that no longer
                // matches the visible filter text.
                this.fragment.loadData(true);
                return;
            default:
                this.fragment.hideFilter();
                return;
        }
    }

    public SupplyFragmentClickListener(PrineVanSupplyFragment prineVanSupplyFragment, int i) {
        this.action = i;
        this.fragment = prineVanSupplyFragment;
    }
}
