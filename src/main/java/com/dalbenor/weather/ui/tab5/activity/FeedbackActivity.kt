/*
 * Screen for sending feedback with up to 3 images and listing earlier feedback. initViews wires
 * the header "提交" button to build a FeedBackDto from the text, the logged-in user's id and
 * uploadedImageUrls, then launches SubmitFeedbackFlowAction on Tab5ViewModel. FeedbackObserver
 * reacts to a successful submit by clearing the form and requesting the list again.
 * FeedbackListObserver refills feedbackItems. Picked images are uploaded at once through
 * ImageUploadHelper, whose success observer stores the joined URLs that the next submit sends, so
 * uploadedImageUrls is the state linking upload and submit.
 */
package com.dalbenor.weather.ui.tab5.activity

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui2.DebouncedClickListener
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.vo.FeedBackDto
import com.norsarel.libnetwork.model.FeedbackModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityFeedbackBinding
import com.dalbenor.weather.ui.tab5.MyFeedbackAdapter
import com.dalbenor.weather.ui.tab5.Tab5ViewModel
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import com.dalbenor.weather.base.UserManager
import java.io.File

import tab5.actions.FeedbackListObserver
import tab5.actions.FeedbackListRequest
import tab5.actions.FeedbackObserver
import tab5.actions.SubmitFeedbackFlowAction
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

@Route(path = "/act/tab5/my/feedback")
class FeedbackActivity : BaseViewBindingActivity<ActivityFeedbackBinding>() {

  /**
   * Assigned at the start of initViews; the list observer calls it, so it must exist before any
   * list result arrives.
   */
  private lateinit var mAdapter: MyFeedbackAdapter
  private var imageAdapter: CommonGridImageChooseAdapter? = null
  private var pictureSelector: ImageChooseHelper? = null
  /**
   * Comma-joined URLs from the latest successful upload. Each upload replaces the value and does
   * not append: pick 2 images, then 1 more, and only the second upload's single URL is left.
   */
  private var uploadedImageUrls: String? = null
  /**
   * ViewModelProvider(this) scopes the helper to this activity, so every call to
   * getImageUploadHelper returns the same instance.
   */
  private val imageHelperLazy = lazy {
    ViewModelProvider(this)[ImageUploadHelper::class.java]
  }
  private val selectedMedia = ArrayList<LocalMedia>()

  private val tab5ViewModelLazy = lazy {
    ViewModelProvider(this)[Tab5ViewModel::class.java]
  }

  /**
   * The same list object backs mAdapter, so the observer changes it in place and then notifies the
   * adapter.
   */
  private val feedbackItems = ArrayList<FeedbackModel>()

  companion object {
    const val DEFAULT_CODE = 0
  }

  fun getImageUploadHelper() = imageHelperLazy.value
  fun getTab5ViewModel() = tab5ViewModelLazy.value
  override fun initViews() {
    mAdapter = MyFeedbackAdapter(feedbackItems)

    binding.rvFeedback.itemAnimator = null
    binding.rvFeedback.adapter = mAdapter

    headBar?.addRightText("提交", object : DebouncedClickListener() {
      override fun onSingleClick(v: View?) {
        val content = binding.feedbackHeader.etContent.text.toString()
        // Only an empty string is rejected; text made only of spaces passes because isEmpty is
        // used, not isBlank.
        if (content.isEmpty()) {
          ToastUtils.showToast(App.appContext, "请输入反馈内容")
          return
        }

        val feedback = FeedBackDto().apply {
          // Null when no user is logged in; the submit still goes ahead with a null id.
          appId = UserManager.login
            ?.appUser?.id
          this.content = content
          // Null if no upload has succeeded yet, or if an upload is still running when the button
          // is pressed.
          imgUrl = uploadedImageUrls
        }
        // The FeedbackObserver callback below calls dismissTips on success.
        showTips("发布中…")
        getTab5ViewModel().launchUI(
          SubmitFeedbackFlowAction(feedback, getTab5ViewModel())
        )
      }
    })
    headBar?.rightText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
    headBar?.setRightTextColor(R.color.white)
    headBar?.setRightTextStyle()
    headBar?.setTitle("意见反馈")

    //反馈接口
    getTab5ViewModel().launchUI(
      FeedbackObserver(getTab5ViewModel()) {
        // Runs after a successful submit. It clears the text and the image grid, then asks for the
        // list again so the new entry shows.
        ToastUtils.showToast(App.appContext, "反馈成功")
        binding.feedbackHeader.etContent.setText("")
        imageAdapter?.mediaList?.clear()
        imageAdapter?.notifyDataSetChanged()
        // Reset so the next submit does not send the previous images again.
        uploadedImageUrls = null
        dismissTips()
        // 发布成功后刷新列表
        getTab5ViewModel().launchUI(
          FeedbackListRequest(getTab5ViewModel())
        )
      }
    )
    //反馈列表
    getTab5ViewModel().launchUI(
      FeedbackListObserver(getTab5ViewModel()) { list ->
        feedbackItems.clear()
        // A null list leaves the screen empty after the clear.
        list?.let { feedbackItems.addAll(it) }
        mAdapter.notifyDataSetChanged()
        // Posted so the scroll runs after the new items are laid out. With 5 items it targets
        // position 4; with 0 items it targets 0.
        binding.rvFeedback.post {
          binding.rvFeedback.smoothScrollToPosition(
            if (mAdapter.itemCount > 0) mAdapter.itemCount - 1 else 0
          )
        }
      }
    )
    // First load of the list. It comes after both observers are launched, so its result has a
    // collector.
    getTab5ViewModel().launchUI(
      FeedbackListRequest(getTab5ViewModel())
    )


    // 创建 pictureSelector
    pictureSelector = ImageChooseHelper.inst(this)


    // The 4 columns must match the span count of 4 given to the decoration below, or the spacing
    // will not line up.
    val layoutManager = FullyGridLayoutManager(this, 4,
      GridLayoutManager.VERTICAL, false)
    binding.feedbackHeader.mRv2.layoutManager = layoutManager


    (binding.feedbackHeader.mRv2.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    binding.feedbackHeader.mRv2.addItemDecoration(GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8F), false))



    imageAdapter = CommonGridImageChooseAdapter(this, selectedMedia ).apply {
      // Limit of 3, which matches the 3 passed to choosePicture below.
      this.maxSelectable = 3
    }
    binding.feedbackHeader.mRv2.adapter = imageAdapter

    // Joins the returned names with the identity transform, so ["a","b"] becomes "a,b"; a null
    // list stores null.
    getImageUploadHelper().observeUpload {
      dismissTips()
      val imageStr = it?.let {
        it.joinToString(",", transform = ImageNameIdentity)
      }
      uploadedImageUrls = imageStr
      LogUtils.d("observeUpload 文件上传成功 imageStr:${imageStr}")
    }
    // On failure uploadedImageUrls keeps its earlier value, so a later submit sends the previous
    // batch's URLs.
    getImageUploadHelper().observeUploadError {
      dismissTips()
      ToastUtils.showToast(App.appContext, "文件上传失败$it")
      LogUtils.d("observeUpload 文件上传失败 it:${it}")
    }


    imageAdapter?.itemListener = object : CommonGridImageChooseAdapter.ItemActionListener {
      override fun onAddClick() {
        imageAdapter?.let {
          pictureSelector?.choosePicture(it, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
              // 让 ViewModel 去上传
              val files = result?.map {
                File(it?.compressPath.toString())
              } as MutableList<File>
              // The upload starts as soon as images are picked; submit only sees them once
              // observeUpload has fired.
              getImageUploadHelper().upload(files)
            }

            override fun onCancel() {}
          }, 3, 1)
        }
      }

      override fun onItemClick(position: Int) {
        imageAdapter?.let {
          pictureSelector?.previewPicture(it, position, true)
        }
      }
    }
  }
}
