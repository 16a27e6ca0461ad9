/*
 * Handles pull-to-refresh and list item clicks on Tab1Fragment. A refresh reloads the fragment
 * data and page 1 of the articles. An item click looks up the clicked entry in the fragment's
 * mixItems by position. An entry whose article is flagged by isZiXun opens the news detail route.
 * Any other entry with an article opens the play detail route. In both cases the article is marked
 * as read and the whole adapter is redrawn before navigating.
 */
package app.weather.entrance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.libnetwork.model.ArticleModel;
import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.databinding.FragmentTab1Binding;
import com.dalbenor.weather.ui.article.viewmodel.ArticleDetailViewModel;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;

import com.dalbenor.lib_base.util.LogUtils;
import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;

// fragment1 的一些事件,
public final class Tab1ListListener implements OnRefreshListener, OnItemClickListener {

    public final Tab1Fragment fragment;

    public Tab1ListListener(Tab1Fragment f) {
        this.fragment = f;
    }

    // 加载刷新逻辑
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Tab1Fragment f = this.fragment;
        FragmentTab1Binding fragmentTab1Binding = (FragmentTab1Binding) f.mDataBinding;
        // finishRefresh(1000) ends the refresh indicator after a 1000 ms delay, whether or not the
        // reload below has finished.
        fragmentTab1Binding.pullToRefreshLayout.finishRefresh(1000);

        // The argument is true for a pull-to-refresh. Article loading is started separately from
        // page 1 only when articleViewModel has been set.
        f.refreshData(true);
        // 资讯刷新
        final ArticleDetailViewModel articleModel = f.articleViewModel;
        if (articleModel != null) {
            articleModel.loadArticle(1);
        }

    }

    // adapter 的点击事件
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        final Tab1Fragment fragment = this.fragment;

        // 获取当前 item
        final MainTab1MixModel item = (MainTab1MixModel) CollectionsKt.getOrNull(fragment.mixItems, i);

        ArticleModel articleModel = null;

        String str;
        if (item != null) {
            articleModel = item.article;
        }

        // 判断是否资讯
        boolean isZdAt = Boolean.TRUE.equals(articleModel != null ? articleModel.isZiXun() : null);
        // isZdAt can only be true when item and its article are non-null, so item is dereferenced
        // here without a check.
        if (isZdAt) {
            // 判断是否为文章类型条目
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("item.article?.artTitle:");
            articleModel = item.article;
            stringBuilder.append(articleModel != null ? articleModel.getArtTitle() : null);

            String string = stringBuilder.toString();
            // 输出日志信息
            LogUtils.d(string);

            articleModel = item.article;
            if (articleModel != null) {
                // 设置条目已读状态
                articleModel.setStatus(1);

                RecyclerView.Adapter adapter1 = fragment.adapter;
                if (adapter1 != null) {
                    // 刷新界面数据
                    adapter1.notifyDataSetChanged();
                }

                Postcard postcard = ARouter.getInstance().build("/act/news/detail");
                articleModel = item.article;
                str = articleModel != null ? articleModel.getId() : null;

                // String.valueOf turns a null id into the literal text "null", while the title on
                // the next call is passed as is, null included.
                postcard = postcard.withString("articleId", String.valueOf(str));
                articleModel = item.article;
                str = articleModel != null ? articleModel.getArtTitle() : null;

                postcard.withString("title", str).navigation();
            }
        } else {
            // 判断是否为视频类型
            if (item != null) {
                // This branch covers every entry whose article is not flagged by isZiXun. An entry
                // with a null item or null article does nothing.
                articleModel = item.article;
            }
            if (articleModel != null) {
                // 设置已读状态
                articleModel.setVideostatus("1");

                RecyclerView.Adapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    // 刷新
                    adapter2.notifyDataSetChanged();
                }

                Postcard postcard = ARouter.getInstance().build("/act/page/play/detail");

                // 跳转
                articleModel = item.article;
                str = articleModel != null ? articleModel.getId() : null;
                // fromType is always 2 from this list.
                postcard.withString("id", str).withInt("fromType", 2).navigation();
            }
        }
    }
}
