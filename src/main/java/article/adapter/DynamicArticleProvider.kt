/*
 * Binds article items of one list view type into a row with four parts: a title that collapses
 * past four lines, view, like and comment counts, and a three-column grid of images. Each convert
 * call builds a new ReadMoreHelper and a new CommonGridImageChooseAdapter for the row's
 * RecyclerView. The grid is filled by splitting the article's comma-separated image string, and
 * tapping an image previews it through the ImageChooseHelper instance. The spacing decoration is
 * created once per provider and moved between recycled rows.
 */
package article.adapter

import adapter.BaseItemBinder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import app.listeners.formatInt
import dialog.CustomDialog
import unnamed.ReadMoreHelper
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
class DynamicArticleProvider(@JvmField val viewModel: MyCenterViewModel) : BaseItemBinder<MainTab1MixModel>() {

    /**
     * Returns the view type this binder answers for, distinct from the 27 returned by
     * VideoArticleProvider.
     */
    override fun getItemType(): Int {
        return 26
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_item_dynamic
    }

    /**
     * Built on first use inside convert, so context is read then rather than at construction; one
     * instance with 3 columns, 10dp spacing and no edge spacing serves every row.
     */
    private val spacingDecoration by lazy {
        GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 10f), false)
    }

    override fun convert(
        helper: BaseViewHolder,
        data: MainTab1MixModel
    ) {
        val dataItem = data as MainTab1MixModel?
        if (dataItem?.article?.artTitle.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }
        // A fresh helper per bind truncates the title to four lines, with tappable expand and
        // collapse labels in the given color.
        val digestAllHelper = ReadMoreHelper(context)
        digestAllHelper.maxLines = 4
        digestAllHelper.dimenRes = R.dimen.dp_16
        digestAllHelper.colorHex = "#33A15B"
        digestAllHelper.collapseText = "收起"
        digestAllHelper.expandText = "展开"
        // The string template turns a null title into the text "null", but in that case the view
        // was already set to GONE above.
        digestAllHelper.bindText(helper.getView<TextView>(R.id.tvTitle), "${dataItem?.article?.artTitle}")
        // Joins the 浏览 prefix, the formatted hit count, three spaces and timeDesc.
        helper.setText(R.id.tvBrowse, "浏览" + dataItem?.article?.artHit?.formatInt() + "   " + dataItem?.article?.timeDesc)
        helper.setText(R.id.tvPraiseNum, "${dataItem?.article?.artLove?.formatInt()}")
        helper.setText(R.id.tvCommitNum, "${dataItem?.article?.artComment?.formatInt()}")
        val recyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
        val fileList = dataItem?.article
        val presenter = ImageChooseHelper.inst(context)
        // Layout manager, decoration and adapter are all reset on each bind because the view
        // holder may be recycled from another article.
        recyclerView.layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val itemAnimator = recyclerView.itemAnimator
        // Turning off change animations keeps updated tiles from cross-fading; the cast requires
        // the animator to be a SimpleItemAnimator.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Removing first keeps a recycled RecyclerView from holding the shared decoration twice,
        // which would double the spacing.
        recyclerView.removeItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(spacingDecoration)
        val mediaList = ArrayList<LocalMedia>()
        // mediaList starts empty and is filled further down; the add tile is hidden and nine is
        // the selectable cap.
        val adapter = CommonGridImageChooseAdapter(context, mediaList)
        adapter.showAddItem = false
        adapter.maxSelectable = 9
        recyclerView.adapter = adapter

        adapter.itemListener = object : CommonGridImageChooseAdapter.ItemActionListener {
            override fun onAddClick() {
            }

            override fun onItemClick(index: Int) {
                // Previews from the adapter's current list, starting at the tapped index.
                presenter.previewPicture(adapter, index, false)
            }
        }

        val imagesStr = fileList?.artImgs
        // With no image string the grid is hidden and the empty adapter stays attached.
        if (imagesStr.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            // For example "a.jpg,b.jpg" yields two entries named 0.png and 1.png, each with
            // realPath and path set to its own URL.
            val images = fileList?.artImgs?.split(",")
            val newMediaList = mutableListOf<LocalMedia>()
            images?.forEachIndexed { index, str ->
                val media = LocalMedia()
                media.fileName = "$index.png"
                media.realPath = str
                media.path = str
                newMediaList.add(media)
            }
            if (newMediaList.isEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
            }
            // Clears and refills the adapter's own list, then reports the inserted range starting
            // at position 0.
            adapter.mediaList?.clear()
            adapter.mediaList?.addAll(newMediaList)
            adapter.notifyItemRangeInserted(0, newMediaList.size)
        }
        // Opens the delete dialog for this dynamic (DeleteDialogInitializer).
        helper.getView<TextView>(R.id.tvCommitDel)
            .setOnClickListener(app.listeners.ClickDispatcher(this, dataItem, 1))
    }

    override fun onItemChildClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ) {
    }

    override fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ): Boolean {
        // Returning true marks every child long click as consumed.
        return true
    }

    @JvmField
    var deleteDialog: CustomDialog? = null
}
