/*
 * Checks both ways into the article list activity: routing /act/news/more with a farm id, and
 * tapping 更多 in an article's detail. Each test signs in a user, waits for the started intent,
 * builds Tab2InfoActivity from it and waits for its Tab1Adapter to fill. It then checks which
 * articles are listed. The first test also taps a row and checks the article id that is passed on.
 */
package com.dalbenor.weather.ui.tab2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab1.Tab1Adapter;
import com.dalbenor.weather.ui.tab2.Tab2ContainerFragmentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.ArticleModel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The farm article list and an article's hot list (/act/news/more). */
@RunWith(RobolectricTestRunner.class)
public class Tab2InfoActivityTest extends BackendTest {

    /** The route with a farm id lists the farm's articles; tapping one opens its detail. */
    @Test
    public void listsTheFarmsArticlesAndOpensOne() throws Exception {
        SignedIn.user("13900000341", "农户");
        // addFarm returns the new farm's id. The farm's crop, 101, is what every listed article
        // must match.
        String farm = Tab2ContainerFragmentTest.addFarm("101");
        ARouter.getInstance().build("/act/news/more").withString("farmId", farm).navigation();
        // ARouter starts the activity through the application, so the intent is caught by awaiting
        // the next start.
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(Tab2InfoActivity.class.getName(), open.getComponent().getClassName());

        Tab2InfoActivity info = Robolectric.buildActivity(Tab2InfoActivity.class, open).setup().get();
        RecyclerView list = info.findViewById(R.id.rv_info);
        Tab1Adapter adapter = (Tab1Adapter) list.getAdapter();
        Await.until(() -> adapter.getData().size() > 0);
        assertTrue(adapter.getData().stream().allMatch(m -> "101".equals(m.article.getArtCropid())));

        // The row holder exists only after the list has been laid out, so the test waits for it
        // before clicking.
        Await.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = SplashConsentTest.awaitStarted();
        // The detail is opened with the tapped row's article id.
        assertEquals(adapter.getData().get(0).article.getId(), detail.getStringExtra("articleId"));
    }

    /** An article's 更多 opens 热点资讯, which lists that article's hot list. */
    @Test
    public void articleMoreListsItsHotArticles() throws Exception {
        SignedIn.user("13900000342", "农户");
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("articleId", "2")).setup().get();
        Await.until(() -> article.getAdapter().getData().size() == 3);
        ((RecyclerView) article.findViewById(R.id.rvContent)).scrollToPosition(1);
        // Scrolling to position 1 and running the main looper lays that item out, so its 更多 is on
        // screen before the tap.
        ShadowLooper.idleMainLooper();
        Screens.tap(article, "更多");
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(Tab2InfoActivity.class.getName(), open.getComponent().getClassName());

        Tab2InfoActivity info = Robolectric.buildActivity(Tab2InfoActivity.class, open).setup().get();
        Tab1Adapter adapter = (Tab1Adapter) ((RecyclerView) info.findViewById(R.id.rv_info)).getAdapter();
        Await.until(() -> adapter.getData().size() > 0);
        // The list must start with the article's hot list in the same order, and must not include
        // article 2 itself.
        List<ArticleModel> hot = article.article.getHotArticleList();
        for (int i = 0; i < hot.size(); i++) {
            assertEquals(hot.get(i).getId(), adapter.getData().get(i).article.getId());
        }
        assertTrue(adapter.getData().stream().noneMatch(m -> "2".equals(m.article.getId())));
    }
}
