/*
 * Screen for composing a feedback post: it lets the user pick up to nine images in a four-column
 * grid, lists crops as tags, and for the chosen crop shows weather-disaster tags. The collectors
 * set up in initListeners react to the view model's flows. When the crop list arrives, the first
 * crop is preselected and its disaster list is requested, and that result fills the disaster tag
 * layout. Publishing starts from the header's right text, and ends in either closing the screen or
 * showing the error. Uploads go through a shared ImageUploadHelper, with a delayed result check
 * posted on mainHandler that onDestroy clears.
 */
package com.dalbenor.weather.ui.dynamic

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.base.BaseDataBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityCreateDynamic2Binding
import com.dalbenor.weather.widget.CustomTagFlowLayout
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import com.zhy.view.flowlayout.TagFlowLayout
import app.dynamic.AgriculListCollector
import app.dynamic.CropTagAdapter
import app.dynamic.DisasterListAction
import app.dynamic.FarmTypeTagAdapter
import app.dynamic.ImageChooseListener
import app.dynamic.ObserveAgriculListCollector
import app.dynamic.ObserveCreateDynamicCollector
import app.dynamic.ObserveCreateDynamicErrorCollector
import app.dynamic.ObserveDisasterListCollector
import app.dynamic.SubmitClickListener
import app.dynamic.TagClickListener
import app.dynamic.UploadFailureHandler
import app.dynamic.UploadSuccessHandler
import java.io.File
import kotlin.jvm.internal.Ref
import com.dalbenor.lib_base.util.LogUtils
import app.task.TaskRunnable
import app.listeners.dpToPx
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

@Route(path = "/act/create/dynamic")
class CreateDynamicActivity :
    BaseDataBindingActivity<DynamicViewModel, ActivityCreateDynamic2Binding>() {
    
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays null until the crop list arrives in initListeners.
     */
    var farmTypeFlowLayout: TagFlowLayout? = null
    var farmTypeAdapter: CropTagAdapter? = null

    /**
     * Both layouts are assigned only when a disaster list without an exception arrives.
     */
    var qxDisasterFlowLayout: CustomTagFlowLayout? = null
    var bcDisasterFlowLayout: CustomTagFlowLayout? = null
    /**
     * Built only from the qxzh list, and replaced each time a non-empty one arrives.
     */
    var disasterAdapter: FarmTypeTagAdapter? = null

    var imageAdapter: CommonGridImageChooseAdapter? = null

    /**
     * Set in initView, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var pictureSelector: ImageChooseHelper

    /**
     * Reset to an empty string at the start of every uploadImage call.
     */
    var uploadPath: String? = null
    var selectedCount = 0
    var selectedIndex = 0
    var selectedPosition = 0
    var lastActionTime: Long = 0

    /**
     * The property's default getter would be named getUploadHelper and clash on the JVM with the
     * explicit getUploadHelper() below, hence the rename; the lazy ViewModelProvider lookup
     * creates the helper on first access, scoped to this activity.
     */
    @get:JvmName("uploadHelperLazy")
    val uploadHelper by lazy { ViewModelProvider(this)[ImageUploadHelper::class.java] }

    /**
     * The same list instance is handed to the image adapter, so the adapter and this activity see
     * the same picked media.
     */
    val selectedMedia = ArrayList<LocalMedia>()

    /**
     * The instance built with 0 is reused for the weather-disaster layout, while the crop layout
     * gets its own listener built with 1.
     */
    var tagClickListener = TagClickListener(this, 0)

    /** The picked images (their compressed files), uploaded by SubmitClickListener. */
    var selectedTagIds = mutableListOf<File>()

    var cropId: String? = ""
    var farmTypeId = ""

    override fun initData() {
        // after initListeners, so the crop list and its disaster list already have collectors
        viewModel.launchUI(AgriculListCollector(viewModel))
    }

    override fun initView() {
        headBar?.setTitle("农情反馈")
        LogUtils.d("EEEEEEE" ,"222222222222222")
        window.statusBarColor = Color.TRANSPARENT
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F4F6F6")))
        // Header background placed behind the whole window content
        val placeholderTop = View(this)
        // 140f.dpToPx() gives the header height; index 0 in addView puts this view beneath the
        // window content.
        placeholderTop.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 140f.dpToPx())
        placeholderTop.setBackgroundResource(R.drawable.bg_dynamic)

        (window.decorView as ViewGroup).addView(placeholderTop, 0)
        // Made transparent so the header placeholder behind the content shows through.
        setTopBackground(ColorDrawable(Color.TRANSPARENT))
        setRootBackgroundColor(Color.TRANSPARENT)
        // The right header text is what starts publishing, through SubmitClickListener.
        headBar?.addRightText("上传", SubmitClickListener(this))
        headBar?.rightText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        headBar?.setRightTextColor(R.color.white)
        headBar?.setRightTextStyle()

        pictureSelector = ImageChooseHelper.inst(this)

        // The span count of 4 here must match the 4 passed to the spacing decoration, or the gaps
        // fall in the wrong columns.
        val layoutManager2 = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.mRv2.layoutManager = layoutManager2

        (binding.mRv2.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.mRv2.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        imageAdapter = CommonGridImageChooseAdapter(this, selectedMedia)
        // Caps the grid at nine picked images.
        imageAdapter?.maxSelectable = 9
        binding.mRv2.adapter = imageAdapter

        // This local shadows the property, but both refer to the same lazily created helper.
        val uploadHelper = getUploadHelper()
        uploadHelper.observeUpload(UploadSuccessHandler(this))
        uploadHelper.observeUploadError(UploadFailureHandler(this))

        imageAdapter?.itemListener = ImageChooseListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending callbacks, including the one-minute upload check from uploadImage, so none
        // of them runs after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }


    override fun setupImmersionBar(mImmersionBar: ImmersionBar) {
        super.setupImmersionBar(mImmersionBar)
        mImmersionBar.apply {
            statusBarColorInt(Color.TRANSPARENT)
        }.init()
    }

    override fun shouldFitTopBar() = false

    override fun getLayoutId(): Int {
        return R.layout.activity_create_dynamic2
    }

    override fun initListeners() {
        // On publish success the tip is dismissed and the screen closes; the message is not used.
        viewModel.launchUI(ObserveCreateDynamicCollector(viewModel, { message ->
            dismissTips()
            Tips.show("发布成功")
            finish()
        }))
        // On failure the screen stays open, so the user can submit again.
        viewModel.launchUI(ObserveCreateDynamicErrorCollector(viewModel, { message ->
            dismissTips()
            Tips.show("发布失败:$message")
        }))

        viewModel.launchUI(ObserveAgriculListCollector(viewModel, { data ->
            farmTypeFlowLayout = binding.idFlowlayoutFarmType
            val list = data?.data1
            // A null data or data1 throws here, while an empty list leaves the crop layout without
            // an adapter and requests no disaster list.
            if (list!!.isNotEmpty()) {
                val first = data!!.data1!![0]
                // The first crop is shown as selected, and its cropId alone drives the first
                // disaster request.
                first.isSelect = true
                viewModel.launchUI(DisasterListAction(data.data1!![0].cropId, viewModel))
                farmTypeAdapter = CropTagAdapter(this@CreateDynamicActivity, data.data1!!.toMutableList(), CropPositionLogger)
                farmTypeFlowLayout?.adapter = farmTypeAdapter
                farmTypeFlowLayout?.setOnTagClickListener(TagClickListener(this@CreateDynamicActivity, 1))
            }
        }))

        viewModel.launchUI(ObserveDisasterListCollector(viewModel, { data ->
            if (data.exception != null) {
                // If the result carries an exception, the views and adapter from the last good
                // result are left as they were.
                return@ObserveDisasterListCollector
            }
            qxDisasterFlowLayout = binding.idFlowlayoutQxDisasterType
            bcDisasterFlowLayout = binding.idFlowlayoutBcDisasterType

            val resultData = data.data
            val warningList = resultData?.qxzh
            // A null or empty qxzh gives false; for example, qxzh = [] hides both the title and
            // the layout below.
            val hasWarningList = warningList?.isNotEmpty() ?: false

            binding.qxDisasterTitle.isVisible = hasWarningList
            qxDisasterFlowLayout?.isVisible = hasWarningList

            // With no warnings, disasterAdapter keeps whatever value it had before.
            if (hasWarningList) {
                disasterAdapter = FarmTypeTagAdapter(this@CreateDynamicActivity, warningList!!.toMutableList(), DisasterPositionLogger)
                qxDisasterFlowLayout?.adapter = disasterAdapter
                qxDisasterFlowLayout?.setOnTagClickListener(tagClickListener)
            }
        }))
    }

    // Clicks the tags at the given positions while the click listener is detached
    fun selectTags(layout: CustomTagFlowLayout?, indices: ArraySet<Int>?) {
        // Null input does nothing.
        if (layout == null || indices == null) {
            return
        }
        // The listener is detached so these programmatic clicks toggle the tags without running
        // the click handler, then it is put back.
        val existingListener = layout.getTagClickListener()
        layout.setOnTagClickListener(null)
        // An index past the last child makes getChildAt return null, so it is skipped; for indices
        // {0, 5} with three children, only child 0 is clicked.
        indices.toList().forEachIndexed { _, i ->
            layout.getChildAt(i)?.performClick()
        }
        layout.setOnTagClickListener(existingListener)
    }

    /**
     * Uploads one picked video (a null path, when nothing was picked or compressed, uploads
     * nothing).
     */
    fun uploadImage(filePath: String?) {
        // A null path returns before the delayed check is posted.
        filePath ?: return
        uploadPath = ""
        val filePaths = arrayListOf(File(filePath))
        // A mutable flag shared by the progress callback and the delayed TaskRunnable, so the
        // later check can see whether the upload got far enough.
        val isUploadSuccess = Ref.BooleanRef()

        getUploadHelper().upload(filePaths, 2) { progress ->
            if (progress >= 99) {
                isUploadSuccess.element = true
                dismissTips()
            }
        }

        // Checks the upload result after one minute
        mainHandler.postDelayed(TaskRunnable(this, isUploadSuccess, 6), 60000)
    }

    /**
     * Returns the lazy property, so the first call creates the helper.
     */
    fun getUploadHelper(): ImageUploadHelper {
        return uploadHelper
    }
}
