/*
 * Fills the supply and demand forms of PublishActivity as a user would and checks what a publish
 * does: the toast for the first empty required field, a refused malformed price, a supply
 * published without detail text, and a full supply that then shows in the market list and its
 * detail screen. type finds a field through the label text shown beside it, and pick opens a
 * label's ItemsDialog and clicks one row after forcing the dialog's list through layout with row.
 * Each test starts with the router on the current application and a farmer signed in. The full
 * test passes intents and results between the market list, the form and the city picker by hand.
 */
package com.dalbenor.weather.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.lib_base.dialog.ItemsDialog;
import com.dalbenor.weather.CitySelect.RegisterCityPickerActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.publish.widget.PublishOptionView;
import com.dalbenor.weather.ui.tab2.market.PrineVanDetailActivity;
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivity;
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivityTest;
import com.dalbenor.weather.ui.tab2.market.PrineVanSupplyFragment;
import com.hb.tbm.Await;
import com.hb.tbm.Screens;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarel.libnetwork.model.PrineVanModel;
import com.norsarel.libnetwork.model.QuestionCity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import publish.ImageFormItem;

/** A supply published through the form, with an uploaded image, shows in the market list and its detail; an empty required field stops the form. */
@RunWith(RobolectricTestRunner.class)
public class PublishFormTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
    }

    /**
     * The same forced layout as in PublishActivityTest: without measure and layout the list has no
     * view holders and the lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the field that the shown label names: an option row's own field, or the field under a label. */
    private static EditText type(Activity form, String label, String text) {
        // The label is passed both as the text to look for and as its description, and the field
        // is then found relative to the label's view.
        View shown = Screens.shown(form.getWindow().getDecorView(), label, label);
        ViewGroup row = (ViewGroup) shown.getParent();
        // In a PublishOptionView the field is that view's own EditText; otherwise it must be the
        // sibling right after the label in the same parent, or the cast fails.
        EditText field = row instanceof PublishOptionView ? ((PublishOptionView) row).getEditText()
                : (EditText) row.getChildAt(row.indexOfChild(shown) + 1);
        Screens.tap(field);
        // setText passes through the field's InputFilters, which is how the price test sees a
        // value refused.
        field.setText(text);
        return field;
    }

    private static void pick(Activity form, String label, int position) {
        // The dialog shown before the tap is kept so that the wait needs a new ItemsDialog; on a
        // second pick the old one would pass the instanceof check at once.
        Object before = ShadowDialog.getLatestDialog();
        Screens.tap(form, label);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ItemsDialog && ShadowDialog.getLatestDialog() != before);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), position).performClick();
    }

    @Test
    public void emptyRequiredFieldGivesItsMessage() {
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("publishType", 1)).setup().get();
        // With every field empty, the first message is the one for the product title.
        Screens.tap(form, "发布");

        // The messages carry a trailing space, and the comparisons include it.
        assertEquals("请输入产品标题 ", ShadowToast.getTextOfLatestToast());
        type(form, "产品标题 *", "新麦");
        Screens.tap(form, "发布");
        // With the title filled, the category is the next field checked, so validation reports one
        // empty field at a time, in form order.
        assertEquals("请选择产品类别 ", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** A price with two dots is refused by the price field, as one above its limit is. */
    @Test
    public void priceWithTwoDotsIsRefused() {
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("publishType", 1)).setup().get();
        // type returns the field, and its text is empty after "2.5.1", so the whole value was
        // refused, not cut to a valid prefix.
        assertEquals("", type(form, "单价 *", "2.5.1").getText().toString());
    }

    /** The detail text is optional on the supply form, and a supply without it is published. */
    @Test
    public void supplyWithoutDetailTextIsPublished() {
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("publishType", 1)).setup().get();
        type(form, "产品标题 *", "陈麦");
        // Each pick waits for its own new dialog, so the category and unit picks cannot both click
        // the same one.
        pick(form, "产品类别 *", 0);
        pick(form, "计量单位 *", 0);
        type(form, "单价 *", "2");
        type(form, "联系电话 *", "13900000004");
        Screens.tap(form, "发布");
        // The wait ends when the form finishes after a successful publish, with the detail field
        // never filled.
        Await.until(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void demandFormAsksForItsDetail() {
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("publishType", 0)).setup().get();
        pick(form, "产品类别 *", 0);
        // With only the category picked, the first message asks for the detail text, so this form
        // requires what the supply form leaves optional.
        Screens.tap(form, "发布");

        assertEquals("请输入详细信息 ", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void publishedSupplyShowsInTheListAndItsDetail() throws Exception {
        // Fine, coarse and background location are granted to the application before the market
        // list and the form are built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        PrineVanListActivity market = Robolectric.buildActivity(PrineVanListActivity.class).setup().get();
        PrineVanSupplyFragment supply = PrineVanListActivityTest.page(market, PrineVanSupplyFragment.class);
        Await.until(() -> supply.getPage() == 2);
        PrineVanListActivityTest.tap(supply.getView(), "发布");
        Intent toForm = shadowOf(market).getNextStartedActivity();
        // The form is built from the intent the market screen started, so it carries the
        // publishType set by the publish button.
        PublishActivity form = Robolectric.buildActivity(PublishActivity.class, toForm).setup().get();

        type(form, "产品标题 *", "新麦");
        pick(form, "产品类别 *", 0);
        pick(form, "计量单位 *", 0);
        type(form, "单价 *", "3");
        type(form, "联系电话 *", "13900000003");
        type(form, "详细信息", "新麦上市");
        Screens.tap(form, "所在地区");
        // 所在地区 starts RegisterCityPickerActivity instead of opening a dialog; the picker is never
        // built, and its answer comes back through receiveResult as a QuestionCity under "data".
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterCityPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", new QuestionCity("柳溪镇", "10101001", null)));
        // A three-byte temp file gives the upload a real path; its contents are never checked.
        File photo = File.createTempFile("wheat", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ((ImageFormItem) form.currentFragment.items.get(7)).images.add(media);

        Screens.tap(form, "发布");
        Await.until(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The form sets RESULT_OK for its caller as it finishes; the market screen is given that
        // result by hand below.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        shadowOf(market).receiveResult(toForm, Activity.RESULT_OK, null);
        // The new supply is matched by title, since this test never learns its id.
        Await.until(() -> supply.getChildAdapter().getData().stream().anyMatch(r -> "新麦".equals(((PrineVanModel) r).getTitle())));
        List<PrineVanModel> rows = supply.getChildAdapter().getData();
        // The first row titled 新麦 is laid out and clicked, which starts PrineVanDetailActivity;
        // that intent is then built into the detail screen.
        row(supply.getBinding().mRv, rows.indexOf(rows.stream().filter(r -> "新麦".equals(r.getTitle())).findFirst().get())).performClick();
        PrineVanDetailActivity detail = Robolectric.buildActivity(PrineVanDetailActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        Await.until(() -> "新麦".equals(detail.getBinding().tvMarketTitle.getText().toString()));
        // Price 3 with the first unit shows as 3元/斤, and the address ends in the picked town 柳溪镇.
        assertEquals("3元/斤", detail.getBinding().tvMarketPrice.getText().toString());
        assertEquals("青禾省麦田市东坡县柳溪镇", detail.getBinding().tvMarketAddress1.getText().toString());
        // One banner item stands for the one image that was uploaded.
        assertEquals(1, detail.getBinding().bannerView.recyclerView.getAdapter().getItemCount());
    }
}
