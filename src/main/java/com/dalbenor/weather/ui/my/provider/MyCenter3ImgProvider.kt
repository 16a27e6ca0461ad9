/*
 * Renders one MyCenterDynamic row for an article. The row shows the article's title, which folds
 * once it passes four lines. It also shows a "浏览" line with hit count and time, the like and
 * comment counts, and a three-column grid of images parsed from a comma-separated string. Tapping
 * delete opens a confirm dialog. Its confirm button calls viewmodel.delNongqingFankui with the
 * article id, closes the dialog and then routes to "/act/tab5/my" with pageType MY_COLLECT. The
 * dialog is kept in customDialog so that its button listeners can dismiss it.
 */
package com.dalbenor.weather.ui.my.provider

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norsarel.libnetwork.model.ArticleModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import com.dalbenor.lib_base.layout.TDTextView
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.convertNum
import com.dalbenor.weather.R
import dialog.CustomDialog
import dialog.DialogHelper
import app.mine.MyPageItem
import com.dalbenor.weather.ui.my.viewmodel.MyCenterViewModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager

import unnamed.ReadMoreHelper

class MyCenter3ImgProvider(val viewmodel: MyCenterViewModel) :
    BaseItemProvider<MainTab1MixModel>() {
    var customDialog: CustomDialog? = null
    /**
     * Starts at 100 and is replaced in onCreateViewHolder by half the screen width minus 10dp. For
     * example, a 1080px screen at density 3 gives 540 - 30 = 510.
     */
    var mImageSize = 100

    //九宫格图片间隔
    private val gridSpacingItemDecoration: GridSpacingItemDecoration by lazy {
        // Built lazily on first use with 3 columns and 10dp spacing. The same instance is then
        // reused for every row's grid.
        GridSpacingItemDecoration(
            3,
            DensityUtil.dip2px(context, 10f), false
        )
    }

    /**
     * The adapter routes items whose type equals this ordinal to this provider.
     */
    override val itemViewType: Int
        get() = MainTab1MixModel.Type.MyCenterDynamic.ordinal
    override val layoutId: Int
        get() = R.layout.layout_item_dynamic


    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder? {
        // Measures the image size before delegating to the base class with this provider's view
        // type.
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ) {


    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel,
        position: Int
    ): Boolean {
        return true
    }


    @SuppressLint("WrongConstant")
    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel) {
        //处理标题，如果没有的话隐藏
        if (item?.article?.artTitle.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tvTitle)?.visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
        }
        //标题+折叠
        val view = ReadMoreHelper(context).apply {
            maxLines = 4
            dimenRes = R.dimen.dp_16
            colorHex = "#33A15B"
            collapseText = "收起"
            expandText = "展开"
        }
        view.bindText(helper.getView<TextView>(R.id.tvTitle), item?.article?.artTitle.toString())

        //浏览
        helper.setText(
            R.id.tvBrowse,
            "浏览" + item?.article?.let { it.artHit.convertNum() } + "   " + item?.article?.timeDesc
        )
        //点赞
        helper.setText(R.id.tvPraiseNum, item?.article?.let { it.artLove.convertNum() } + "")
        //评论
        helper.setText(R.id.tvCommitNum, item?.article?.let { it.artComment.convertNum() } + "")
        //图片列表
        val recyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)!!
        // The image grid is rebuilt from scratch on every bind.
        initPicView(recyclerView, item?.article)
        //删除
        helper.getView<TextView>(R.id.tvCommitDel)!!.setOnClickListener {
           // The id is read at bind time, so the dialog acts on this row's article.
           var id=item?.article?.id
            openDeleteDialog(id)
        }


    }




    //---------------------------------------------------图片处理---------------------------------------------------//
    @SuppressLint("UnsafeOptInUsageError")
    private fun initPicView(recyclerView: RecyclerView, item: ArticleModel?) {
        //-------图片处理----start
        val mImageChooseHelper = ImageChooseHelper.inst(context)
        val manager =
            FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        // 取消默认动画
        val itemAnimator = recyclerView.itemAnimator
        // Turning off change animations lets updated cells redraw in place without the default
        // cross-fade.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The decoration is removed before it is added. A reused RecyclerView would otherwise
        // carry it twice and get doubled spacing.
        recyclerView.removeItemDecoration(gridSpacingItemDecoration)
        recyclerView.addItemDecoration(gridSpacingItemDecoration)
        val mData = ArrayList<LocalMedia>()
        val mChooseAdapterCommon = CommonGridImageChooseAdapter(context, mData)
        // This grid only displays images: the add tile is hidden and selection is capped at 9.
        mChooseAdapterCommon.showAddItem = false
        mChooseAdapterCommon.maxSelectable = 9
        recyclerView.adapter = mChooseAdapterCommon
        mChooseAdapterCommon.itemListener = object :
            CommonGridImageChooseAdapter.ItemActionListener {
            // A tap on a tile opens a preview from this adapter, starting at the tapped position.
            override fun onItemClick(position: Int) {
                //打开预览图片
                mImageChooseHelper.previewPicture(
                    mChooseAdapterCommon,
                    position,
                    false
                )
            }

            override fun onAddClick() {
            }
        }
        //拿到服务器返回的图片地址处理
        if (item?.artImgs.isNullOrEmpty()) {
            recyclerView.setVisibility(View.GONE)
        } else {
            // For example, "a.jpg,b.jpg" becomes two entries named 0.png and 1.png, each with its
            // URL as both path and real path.
            val imagesArr = item?.artImgs?.split(",")
            val images = ArrayList<LocalMedia>()
            if (imagesArr != null) {
                var j = 0
                for (v in imagesArr) {
                    val item = LocalMedia()
                    item.setFileName("${j++}.png")
                    item.setPath(v)
                    item.setRealPath(v)
                    images.add(item)
                }
            }
            // A non-empty string always splits into at least one entry, so this branch normally
            // shows the grid.
            if (images.isEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
            }
            // The list is cleared before the new images are added, and then the whole inserted
            // range is announced to the adapter.
            mChooseAdapterCommon.mediaList.clear()
            mChooseAdapterCommon.mediaList.addAll(images)
            mChooseAdapterCommon.notifyItemRangeInserted(0, images.size)
        }
        //-------图片处理----end
    }
    private fun openDeleteDialog(id:String?) {
        // The result is stored in customDialog so that the button listeners below can dismiss this
        // dialog.
        this.customDialog = DialogHelper.showCustomDialog(context, R.layout.dialog_change_area) {
                val layout = it.findViewById<View>(R.id.rootChangeArea)
                layout?.let {
                    it.findViewById<TextView>(R.id.tv_title)
                        .text = (Html.fromHtml("是否确认删除该条数据"))
                    it.findViewById<TDTextView>(R.id.tvConfirm).setOnClickListener {
                        // The order is delete first, then close the dialog, then route to the "my"
                        // page with the MY_COLLECT page type.
                        viewmodel.delNongqingFankui(id!!)
                        customDialog?.dismiss()
                        ARouter.getInstance().build("/act/tab5/my")
                            .withSerializable("pageType", MyPageItem.MY_COLLECT)
                            .navigation()
                    }
                    // Cancel and the close icon only dismiss the dialog and delete nothing.
                    it.findViewById<TDTextView>(R.id.tvCancel).setOnClickListener {
                        customDialog?.dismiss()
                    }
                    it.findViewById<ImageView>(R.id.ivAreaClose)
                        .setOnClickListener {
                            customDialog?.dismiss()

                        }
                }
        }
    }
}
