package article.adapter

import adapter.BaseItemBinder
import android.text.Html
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
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
/**
 * Binds list items of type 26 with the layout_item_dynamic layout. Deleting an item goes through
 * the view model passed in here.
 */
class DynamicArticleProvider(private val viewmodel: MyCenterViewModel) : BaseItemBinder() {

    override fun getItemType(): Int {
        return 26
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_item_dynamic
    }

    /**
     * One shared decoration per binder, created lazily so that context is available when it is
     * first used.
     */
    private val spacingDecoration by lazy {
        GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 10f), false)
    }

    override fun convert(
        helper: BaseViewHolder,
        data: Any?
    ) {
        val dataItem = data as MainTab1MixModel?
        if (dataItem?.article?.artTitle.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tvTitle).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        }
        val digestAllHelper = ReadMoreHelper(context)
        digestAllHelper.mMaxNum = 4
        digestAllHelper.moreBgId = R.dimen.dp_16
        digestAllHelper.moreBgColor = "#33A15B"
        digestAllHelper.infoSuffix = "收起"
        digestAllHelper.moreSuffix = "展开"
        // When artTitle is null the template yields the text "null". The view is already GONE in
        // that case, so it is not seen.
        digestAllHelper.setContent(helper.getView<TextView>(R.id.tvTitle), "${dataItem?.article?.artTitle}")
        helper.setText(R.id.tvBrowse, "浏览" + dataItem?.article?.artHit?.formatInt() + "   " + dataItem?.article?.timeDesc)
        helper.setText(R.id.tvPraiseNum, "${dataItem?.article?.artLove?.formatInt()}")
        helper.setText(R.id.tvCommitNum, "${dataItem?.article?.artComment?.formatInt()}")
        val recyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
        val fileList = dataItem?.article
        val presenter = ImageChooseHelper.inst(context)
        recyclerView.layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Rows are recycled, so the decoration is removed before it is added. This keeps exactly
        // one on the grid; otherwise every rebind would add another gap.
        recyclerView.removeItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(spacingDecoration)
        val mediaList = ArrayList<LocalMedia>()
        // A new adapter is created on every bind, so its list always starts out empty.
        val adapter = CommonGridImageChooseAdapter(context, mediaList)
        adapter.showAddItem = false
        adapter.maxSelectable = 9
        recyclerView.adapter = adapter

        adapter.itemListener = object : CommonGridImageChooseAdapter.ItemActionListener {
            override fun onAddClick() {
            }

            override fun onItemClick(index: Int) {
                presenter.previewPicture(adapter, index, false)
            }
        }

        val imagesStr = fileList?.artImgs
        if (imagesStr.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            val images = fileList?.artImgs?.split(",")
            val newMediaList = mutableListOf<LocalMedia>()
            images?.forEachIndexed { index, str ->
                val media = LocalMedia()
                // The file name comes from the position in the string, so three entries become
                // "0.png", "1.png" and "2.png". Both paths hold the raw entry.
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
            adapter.mediaList?.clear()
            adapter.mediaList?.addAll(newMediaList)
            // Inserting from position 0 matches the empty list this adapter was created with on
            // this bind.
            adapter.notifyItemRangeInserted(0, newMediaList.size)
        }
        helper.getView<TextView>(R.id.tvCommitDel).setOnClickListener {
            val articleId = dataItem?.article?.artId
            // deleteDialog is reassigned before show(). The confirm, cancel and close listeners
            // all dismiss the dialog built by this click.
            deleteDialog = CustomDialog(context).builder()
                .setContentView(R.layout.tbm_dialog_change_area) {
                val rootLayout = it.findViewById<View>(R.id.rootChangeArea)
                rootLayout?.let { root ->
                    root.findViewById<TextView>(com.dalbenor.weather.R.id.tv_title).text = Html.fromHtml("是否确认删除该条数据")
                    root.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvConfirm).setOnClickListener {
                        viewmodel.deleteArticle(articleId) { isSuc, articles, msg ->
                            if (isSuc) {
                                // The list is reloaded only on success. On failure the dialog
                                // stays open.
                                viewmodel.getMyArticles()
                                deleteDialog.dismiss()
                            }
                        }
                    }
                    root.findViewById<TDTextView>(com.dalbenor.weather.R.id.tvCancel).setOnClickListener {
                        deleteDialog.dismiss()
                    }
                    root.findViewById<ImageView>(com.dalbenor.weather.R.id.ivAreaClose).setOnClickListener {
                        deleteDialog.dismiss()
                    }
                }
            }.show()
        }
    }

    override fun onItemChildClick(
        helper: BaseViewHolder,
        view: View,
        data: Any?,
        position: Int
    ) {
    }

    override fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: Any?,
        position: Int
    ): Boolean {
        // Returning true consumes the long click.
        return true
    }

    lateinit var deleteDialog: CustomDialog
}
