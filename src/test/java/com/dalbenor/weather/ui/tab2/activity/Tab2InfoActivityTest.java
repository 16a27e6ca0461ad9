package com.dalbenor.weather.ui.tab2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab1.Tab1Adapter;
import com.dalbenor.weather.ui.tab2.Tab2ContainerFragmentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: the farm article list (/act/news/more). */
@RunWith(RobolectricTestRunner.class)
public class Tab2InfoActivityTest extends BackendTest {

    /** Job 34: the route with a farm id lists the farm's articles; tapping one opens its detail. */
    @Test
    public void listsTheFarmsArticlesAndOpensOne() throws Exception {
        SignedIn.user("13900000341", "农户");
        String farm = Tab2ContainerFragmentTest.addFarm("101");
        ARouter.getInstance().build("/act/news/more").withString("farmId", farm).navigation();
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(Tab2InfoActivity.class.getName(), open.getComponent().getClassName());

        Tab2InfoActivity info = Robolectric.buildActivity(Tab2InfoActivity.class, open).setup().get();
        RecyclerView list = info.findViewById(R.id.rv_info);
        Tab1Adapter adapter = (Tab1Adapter) list.getAdapter();
        Await.until(() -> adapter.getData().size() > 0);
        assertTrue(adapter.getData().stream().allMatch(m -> "101".equals(m.article.getArtCropid())));

        Await.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = SplashConsentTest.awaitStarted();
        assertEquals(adapter.getData().get(0).article.getId(), detail.getStringExtra("articleId"));
    }
}
