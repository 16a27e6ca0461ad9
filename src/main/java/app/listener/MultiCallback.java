/*
 * One class implements several callback interfaces, and the shared owner and payload are untyped.
 * Each callback casts them to the pair it expects, so an instance only works for the callback it
 * was built for; a wrong pair fails with a ClassCastException at the cast. The option picker
 * passes the chosen text to an updater function. The item callback stores the chosen option and
 * closes its host. The page callback opens an alarm dialog at the clicked index. The load-more
 * callback asks the search view model for the next page.
 */
package app.listener;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.network.LoadState;
import app.search.consult.LoadMoreSearchCoroutine;
import com.dalbenor.lib_base.util.LogUtils;
import com.dalbenor.weather.ui.search.SearchResultFragment;
import com.dalbenor.weather.ui.search.viewmodel.SearchViewModel;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;
import com.dalbenor.weather.ui.tab2.dialog.FarmAlarmDialogFragment;
import com.dalbenor.weather.widget.gallery.AutoScrollViewPager.OnPageClickListener;
import dialog.ItemHost;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import publish.OptionListFormItem;
import publish.OptionSelectItem;
import selection.ItemSelectListener;

import java.util.List;
import android.view.View;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.dalbenor.weather.ui.login.SpecialistPerfectActivity;
import kotlin.jvm.functions.Function1;

public final class MultiCallback implements ItemSelectListener, ItemHost.ItemCallback, OnLoadMoreListener, OnPageClickListener, OnOptionsSelectListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MultiCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * The rank picker of SpecialistPerfectActivity: owner is the tv3 updater, payload the activity;
     * the picked option's text goes to the updater.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {
        Function1<String, ?> updater = (Function1<String, ?>) this.owner;
        SpecialistPerfectActivity activity = (SpecialistPerfectActivity) this.payload;
        updater.invoke(String.valueOf(activity.getOptions().get(options1)));
    }

    @Override
    public final void onItemClick(ItemHost itemHost, int i) {
        // Here owner must be the OptionListFormItem and payload its list of OptionSelectItem. i
        // indexes that list, so an index past its end throws.
        OptionListFormItem optionListFormItem = (OptionListFormItem) this.owner;
        List dataList = (List) this.payload;
        optionListFormItem.setSelected((OptionSelectItem) dataList.get(i));
        TextView selectText = optionListFormItem.getOptionView().getSelectText();
        // A null select text view only skips the label update; the selection is still stored and
        // the host is dismissed either way.
        if (selectText != null) {
            OptionSelectItem selected = optionListFormItem.getSelected();
            selectText.setText(selected != null ? selected.getType() : null);
        }
        itemHost.dismiss();
    }

    @Override
    public final void onPageClick(int i) {
        List items = (List) this.owner;
        Tab1Fragment tab1Fragment = (Tab1Fragment) this.payload;
        // With a null alarm list the click does nothing. Otherwise the dialog is shown through the
        // fragment's child manager, starting at index i.
        if (items != null) {
            FarmAlarmDialogFragment farmAlarmDialogFragment = new FarmAlarmDialogFragment();
            FragmentManager childFragmentManager = tab1Fragment.getChildFragmentManager();
            farmAlarmDialogFragment.showAlarms(childFragmentManager, items, i);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        SearchResultFragment fragment = (SearchResultFragment) this.owner;
        String keyword = (String) this.payload;
        LoadState loadState = fragment.loadState;
        // The load state's getCode() serves as the page number, both in the log and in the request
        // below.
        Integer pageNum = loadState == null ? null : loadState.getCode();
        Boolean loading = loadState == null ? null : Boolean.valueOf(loadState.isLoading());
        LoadState loadState2 = fragment.loadState;
        Boolean noMore = loadState2 == null ? null : Boolean.valueOf(loadState2.isError());
        LogUtils.d("pageNum:" + pageNum + ",isLoading:" + loading + ",isNoMore:" + noMore);
        LoadState loadState3 = fragment.loadState;
        // More is loaded only when no load is running and the state is not an error. A null state
        // counts as neither, so a load-more with no state yet goes ahead with a null page number.
        if (!(loadState3 != null && loadState3.isLoading())) {
            LoadState loadState4 = fragment.loadState;
            if (!(loadState4 != null && loadState4.isError())) {
                SearchViewModel viewModel = fragment.getViewModelLazy();
                LoadState loadState5 = fragment.loadState;
                Integer nextPageNum = loadState5 == null ? null : loadState5.getCode();
                viewModel.launchUI(new LoadMoreSearchCoroutine(nextPageNum, keyword, viewModel));
            }
        }
    }
}
