/*
 * Exercises SearchActivity, opened with a search_type extra of 0 for articles or 1 for consult
 * questions. A word is typed and submitted through the keyboard's search action, the results
 * appear in the fragment at ftSearchResult, and a newly opened screen shows the word among the
 * history chips in idFlowlayout. open waits until rlClearHistory is visible before returning;
 * chips and tapChip walk the flow layout's views for their text, and results takes the
 * BaseQuickAdapter from the result fragment's list.
 */
package com.dalbenor.weather.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.article.ArticleDetailActivity;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.model.AnswerModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The search screen, its history and hot words, article and consult results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends BackendTest {

    @Before
    public void route() throws Exception {
        RouterHost.useCurrentApplication();
    }

    private static SearchActivity open(int type) {
        Intent intent = new Intent().putExtra("search_type", type);
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The activity is returned only once rlClearHistory is visible, so callers start from a
        // loaded history area.
        Await.until(() -> a.findViewById(R.id.rlClearHistory).getVisibility() == View.VISIBLE);
        return a;
    }

    private static void search(SearchActivity a, String word) {
        EditText box = a.findViewById(R.id.edt_search);
        box.setText(word);
        // onEditorAction with IME_ACTION_SEARCH goes through the box's editor action listener, as
        // the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> chips(SearchActivity a) {
        List<String> out = new ArrayList<>();
        collect(a.findViewById(R.id.idFlowlayout), out);
        return out;
    }

    /**
     * Depth-first walk that adds the text of every TextView under v in child order and skips other
     * leaf views, so an empty layout gives an empty list.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Throws if the result fragment is missing or has no view, which is why each wait checks
     * findFragmentById for null first; the unchecked cast assumes the list's adapter holds
     * MainTab1MixModel rows.
     */
    private static BaseQuickAdapter<MainTab1MixModel, ?> results(SearchActivity a) {
        View page = a.getSupportFragmentManager().findFragmentById(R.id.ftSearchResult).requireView();
        return (BaseQuickAdapter<MainTab1MixModel, ?>) ((RecyclerView) page.findViewById(R.id.rlSearchResult)).getAdapter();
    }

    /** An article search lists the matches; the word then shows in the history and the hot words. */
    @Test
    public void articleSearchListsMatchesAndJoinsHistoryAndHotWords() throws Exception {
        SignedIn.user("13900000581", "农户");
        SearchActivity a = open(0);
        search(a, "小麦");
        Await.until(() -> a.getSupportFragmentManager().findFragmentById(R.id.ftSearchResult) != null
                && results(a).getItemCount() > 0);
        // Every row must hold the word in its title, content or crop name; a failure reports title
        // and content.
        for (MainTab1MixModel row : results(a).getData()) {
            assertTrue(row.article.getArtTitle() + row.article.getArtContent(),
                    (row.article.getArtTitle() + row.article.getArtContent() + row.article.getArtCropName()).contains("小麦"));
        }
        MainTab1MixModel first = results(a).getData().get(0);
        // The first result is tapped by its title, and the started ArticleDetailActivity intent
        // must carry that article's id as articleId.
        Screens.tap(a, first.article.getArtTitle());
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.article.getId(), open.getStringExtra("articleId"));

        // A new screen loads the history again, so the chip shows the word was stored.
        SearchActivity again = open(0);
        Await.until(() -> chips(again).contains("小麦"));
        assertTrue(again.getViewModel().getQueryEvent().contains("小麦"));
        assertFalse(again.getViewModel().getQueryEvent().contains("0"));

        // Tapping the chip runs the search again and puts the word back into the search box.
        tapChip(again, "小麦");
        Await.until(() -> again.getSupportFragmentManager().findFragmentById(R.id.ftSearchResult) != null
                && results(again).getItemCount() > 0);
        assertEquals("小麦", ((EditText) again.findViewById(R.id.edt_search)).getText().toString());
    }

    /**
     * Clicks the first direct child of the flow layout whose text, at any depth, includes word;
     * the child is clicked rather than its inner TextView, and with no match an AssertionError
     * names the word.
     */
    private static void tapChip(SearchActivity a, String word) {
        ViewGroup chips = a.findViewById(R.id.idFlowlayout);
        for (int i = 0; i < chips.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(chips.getChildAt(i), texts);
            if (texts.contains(word)) {
                chips.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + word);
    }

    /** Clearing the history empties it on the server too. */
    @Test
    public void clearingTheHistoryEmptiesIt() {
        SignedIn.user("13900000582", "农户");
        SearchActivity a = open(0);
        search(a, "水稻");
        Await.until(() -> a.getSupportFragmentManager().findFragmentById(R.id.ftSearchResult) != null
                && results(a).getItemCount() > 0);
        SearchActivity again = open(0);
        Await.until(() -> chips(again).contains("水稻"));

        // Clearing shows tvNoSearch; a third screen opened afterwards shows the same and no chips,
        // so the history was emptied on the server as well.
        Screens.tap(again, "清空历史");
        Await.until(() -> again.findViewById(R.id.tvNoSearch).getVisibility() == View.VISIBLE);
        SearchActivity third = open(0);
        Await.until(() -> third.findViewById(R.id.tvNoSearch).getVisibility() == View.VISIBLE);
        assertTrue(chips(third).isEmpty());
    }

    /** A consult search (search_type 1) lists the matching questions; one without a match shows 暂无数据. */
    @Test
    public void consultSearchListsMatchingQuestions() {
        SignedIn.user("13900000583", "农户");
        SearchActivity a = open(1);
        search(a, "小麦");
        // For type 1 the fragment at ftSearchResult must be a ConsultSearchFragment; instanceof is
        // also false while it is still null.
        Await.until(() -> a.getSupportFragmentManager().findFragmentById(R.id.ftSearchResult) instanceof ConsultSearchFragment
                && results(a).getItemCount() > 0);
        AnswerModel answer = null;
        for (MainTab1MixModel row : results(a).getData()) {
            // The last row with answers is kept; the test needs at least one row that carries an
            // answer.
            if (row.getAnswers() != null && !row.getAnswers().isEmpty()) answer = row.getAnswers().get(0);
        }
        assertTrue(answer != null);
        RecyclerView list = a.getSupportFragmentManager().findFragmentById(R.id.ftSearchResult).requireView().findViewById(R.id.rlSearchResult);
        // Idling the main looper lets the list lay out, after which there is a child view for each
        // adapter item and the first has a height above 0.
        ShadowLooper.idleMainLooper();
        assertTrue(list.isShown() && list.getChildCount() == results(a).getItemCount() && list.getChildAt(0).getHeight() > 0);

        // The same screen is searched with a word that matches nothing, and Screens.shown looks
        // for 暂无数据 in the decor view.
        search(a, "火星");
        Screens.shown(a.getWindow().getDecorView(), "暂无数据", "the no-data state of a search without a match");
    }
}
