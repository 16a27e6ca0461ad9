/*
 * Backs an image field of a publish form with a four-column grid of picked pictures, capped at
 * nine. The init block sets the grid layout, spacing and adapter. The adapter's add-image
 * callback, openPicture, hands the picker helper the adapter, the result callback and the cap.
 * Picked items are appended to mImageItems, the list the adapter was built on, and that same list
 * feeds isNotEmpty and getValue.
 */
package com.dalbenor.weather.ui.publish.controller

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalbenor.lib_base.image.lib.ImageChooseHelper
import com.dalbenor.weather.R
import com.dalbenor.weather.dp
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration

class PublishImageController(
    key: String,
    context: Context,
    val recyclerView: RecyclerView,
    isRequired: Boolean = false,
    val title: String = ""
) : AbstractOptionController(key, isRequired) {
    companion object {
        private const val MAX_SELECT_NUM = 9
        private const val SPAN_COUNT = 4
    }
    /**
     * Passed to the adapter at construction and returned by getValue; onResult appends to it.
     */
    private val mImageItems = mutableListOf<LocalMedia>()
    private var mPublishImageAdapter: CommonGridImageChooseAdapter =
        CommonGridImageChooseAdapter(context, mImageItems).apply {
            setSelectMax(MAX_SELECT_NUM)
            setAddImageResourceId(R.drawable.ic_publish_add_image)
        }
    private val mImageChooseHelper = ImageChooseHelper.inst(context)

    override fun isNotEmpty(): Boolean {
        return mImageItems.isNotEmpty()
    }

    /**
     * Returns the field itself rather than a copy, so callers also see images picked later.
     */
    override fun getValue(): List<LocalMedia> {
        return mImageItems
    }

    /**
     * With the default empty title, only the fixed prompt remains.
     */
    override fun getErrorTip(): String {
        return "请选择${title}"
    }

    private val mPictureCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            // A null result adds nothing, and null entries are dropped; new picks go after earlier
            // ones.
            result ?: return
            val localMedias = result.filterNotNull()
            mImageItems.addAll(localMedias)
        }

        override fun onCancel() {}

    }

    init {
        recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(SPAN_COUNT, 8f.dp.toInt(), false)
        )
        mPublishImageAdapter.setOnItemClickListener(object : CommonGridImageChooseAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {}

            // 打开照片选择器
            override fun openPicture() {
                mImageChooseHelper.choosePicture(mPublishImageAdapter, mPictureCallback, MAX_SELECT_NUM)
            }
        })
        recyclerView.adapter = mPublishImageAdapter
    }

}
