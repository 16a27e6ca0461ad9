/*
 * Opens a full-screen preview of a detail screen's images when one is tapped, starting at the
 * tapped position. Each path string is wrapped in a LocalMedia before the list goes to the preview
 * helper.
 */
package app.prinevan;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenor.weather.ui.tab2.market.PrineVanDetailActivity;

import java.util.ArrayList;
import java.util.List;
import com.dalbenor.lib_base.image.lib.ImageChooseHelper;

public final class PrineVanImageClickListener implements View.OnClickListener {
    public final List paths;
    public final PrineVanDetailActivity activity;
    public final int position;

    @Override
    public final void onClick(View view) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        // The raw list is cast to strings one element at a time, so a non-String entry fails here
        // with a ClassCastException.
        for (String path : (Iterable<String>) this.paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            list.add(media);
        }
        // The built list keeps the order of paths, so position selects the same image that was
        // tapped.
        ImageChooseHelper.Companion.inst(this.activity).onlyPreviewSomeImage(list, this.position);
    }

    public PrineVanImageClickListener(List list, PrineVanDetailActivity prineVanDetailActivity, int i) {
        this.paths = list;
        this.activity = prineVanDetailActivity;
        this.position = i;
    }
}
