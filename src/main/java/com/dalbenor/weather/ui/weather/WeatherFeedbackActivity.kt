/*
 * Runs the disaster report form, where the user picks a disaster type, a time, a place and up to
 * four images or videos, and writes a remark. On confirm the form is checked and a loading view is
 * shown. Attached files then go to ImageUploadHelper, and its success observer builds a
 * SubmitDisasterReq and launches the submit coroutine. The result comes back on the view model's
 * submitResultFlow. A 200 code closes the screen, and any failure on the way restores the loading
 * view and shows a toast.
 */
package com.dalbenor.weather.ui.weather

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norsarel.libnetwork.model.DisasterType
import com.norsarel.libnetwork.model.SubmitDisasterReq
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityWeatherDisasterFeedbackBinding
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import app.listeners.dpToPx
import app.location2.LocationInfo
import weather.disaster.GetDisasterTypeCoroutine
import weather.disaster.SubmitDisasterCoroutine
import com.dalbenor.weather.base.UserManager
import kotlinx.coroutines.launch
import app.error.ClickDispatcher
import com.dalbenor.weather.dialog.TimePickerHelper
import weather.disaster.FeedbackDateCallback
import java.io.File
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

class WeatherFeedbackActivity : BaseViewBindingActivity<ActivityWeatherDisasterFeedbackBinding>() {
    /**
     * Set by the type grid's callback. It stays null until a type is tapped, and the report then
     * sends an empty zhId.
     */
    @JvmField
    var disasterType: DisasterType? = null
    private val viewModel: WeatherViewModel by lazy {
        ViewModelProvider(this).get(WeatherViewModel::class.java)
    }
    /**
     * Stays unset unless the place picker returns a result.
     */
    @JvmField
    var disasterLocation: LocationInfo? = null

    fun getPublishImageAdapter() = imageAdapter

    private val imageUploadHelper: ImageUploadHelper by lazy {
        ViewModelProvider(this).get(ImageUploadHelper::class.java)
    }
    private val photoPicker: ImageChooseHelper by lazy { ImageChooseHelper.inst(this) }
    private val imageAdapter: CommonGridImageChooseAdapter by lazy {
        CommonGridImageChooseAdapter(this, mutableListOf()).apply {
            maxSelectable = 4
            addImageRes = R.drawable.weather_disaster_img_add
        }
    }
    private val resultCallback = object : OnResultCallbackListener<LocalMedia> {
        @SuppressLint("SetTextI18n")
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result == null) return

            // The count is read from the adapter's mediaList, not from the size of result.
            binding.imageTitle.text = "图片/视频上传(${imageAdapter.mediaList.size}/4)"
        }

        override fun onCancel() {
        }
    }
    /**
     * Comma-joined URLs of the last upload, overwritten on each submit.
     */
    private var imageUrls = ""
    /**
     * Only records the tapped type, because the adapter handles highlighting itself.
     */
    private val disasterAdapter = DisasterAdapter { type ->
        disasterType = type
    }

    override fun initViews() {
        // Collection starts here, before the type request at the end of initViews. The view
        // model's shared flows keep no replay, so a value emitted before this point would be lost.
        // A null list is ignored, and a new list replaces the grid's contents.
        lifecycleScope.launch {
            viewModel.disasterTypesFlow.collect { disasterTypes ->
                disasterTypes?.let {
                    disasterAdapter.setNewInstance(it.toMutableList())
                }
            }
        }
        lifecycleScope.launch {
            viewModel.submitResultFlow.collect {
                // A null result also falls into the failure branch and shows the fallback message.
                if (it?.code == 200) {
                    ToastUtils.showToast(applicationContext, "发布成功")
                    this@WeatherFeedbackActivity.finish()
                } else {
                    restoreLoadingView()
                    ToastUtils.showToast(applicationContext, it?.exception?.message ?: "发布失败")
                }
            }
        }
        // An upload error ends the attempt here, and no report is sent.
        imageUploadHelper.observeUploadError { errorMessage ->
            restoreLoadingView()
            ToastUtils.showToast(App.appContext, errorMessage ?: "图片上传失败")
        }
        // Runs after the upload finishes, or at once when no images are attached. An empty URL
        // list while images are attached counts as failure.
        // Otherwise the URLs are joined with commas, so two images give "a,b".
        val submitReport: (List<String>) -> Unit = { urls ->
            if (urls.isEmpty() && imageAdapter.mediaList.isNotEmpty()) {
                restoreLoadingView()
                ToastUtils.showToast(App.appContext, "图片上传失败")
            } else {
                imageUrls = urls.joinToString(",")
                // A missing login, type or place becomes an empty string instead of blocking the
                // submission.
                val req = SubmitDisasterReq()
                val loginBean = UserManager.login
                req.phone = loginBean?.appUser?.phone ?: ""
                req.appId = App.currentUserUid
                req.zhId = this.disasterType?.id?.toString() ?: ""
                // The time is read back from the label that the picker fills, not from a stored
                // value.
                req.zhTime = binding.dateTimeSelect.qxzhSelectText.text.toString()
                req.zhLat = disasterLocation?.latitude?.toString() ?: ""
                req.zhLon = disasterLocation?.longitude?.toString() ?: ""
                req.zhFujian = imageUrls
                req.zhPos = disasterLocation?.address ?: ""
                req.zhContent = binding.remarkEdit.text.toString()
                // The outcome arrives on submitResultFlow and is handled by the collector above.
                viewModel.launchUI(SubmitDisasterCoroutine(req, viewModel))

            }
        }
        // Registered once, so every finished upload calls submitReport with the uploaded URLs.
        imageUploadHelper.observeUpload(submitReport)
        // 初始化标题栏
        headBar?.setBackgroundColor(Color.WHITE)
        headBar?.setTitle("防灾减灾 共筑防线")
        headBar!!.setTitleTextAppearance(R.style.WeatherDisasterTitle)
        binding.dateTimeSelect.qxzhSelectImg.setImageResource(R.drawable.ic_date_time)
        binding.dateTimeSelect.qxzhSelectType.text = "更改时间"
        binding.locationSelect.qxzhSelectImg.setImageResource(R.drawable.ic_qxzh_location)
        binding.locationSelect.qxzhSelectType.text = "请选择"
        // Date and time of the disaster, shown as "yyyy-MM-dd HH:mm" (FeedbackDateCallback).
        binding.dateTimeSelect.root.setOnClickListener {
            TimePickerHelper.inst(this).show(findViewById(android.R.id.content),
                TimePickerHelper.TimePickerType.YYYYMMDDHHMM, null, FeedbackDateCallback(this))
        }
        // The place is picked on the weather web page, which returns lat, lon and address
        // (request code 1).
        binding.locationSelect.root.setOnClickListener(ClickDispatcher(this, 26))
        binding.weatherDisasterRv.apply {
            itemAnimator = null
            // Four columns with 8dp gaps between cells; the false argument leaves out spacing at
            // the outer edges.
            layoutManager = GridLayoutManager(this@WeatherFeedbackActivity, 4)
            adapter = disasterAdapter
            addItemDecoration(GridSpacingItemDecoration(4, 8f.dpToPx(), false))
        }
        binding.imageRecyclerView.apply {
            layoutManager = GridLayoutManager(this@WeatherFeedbackActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 8f.dpToPx(),false))
        }

        imageAdapter.itemListener = object : CommonGridImageChooseAdapter.ItemActionListener {
            override fun onAddClick() {
                // Remaining slots under the limit of four, so with 1 attached the picker allows 3
                // more.
                val maxCount = 4 - imageAdapter.mediaList.size
                photoPicker.choosePicture(imageAdapter, resultCallback, maxCount, 0)
            }

            override fun onItemClick(position: Int) {
            }
        }
        binding.imageRecyclerView.adapter = imageAdapter
        binding.tvConfirm.setOnClickListener {
            // Only time and remark are required here; type, place and images may be left empty.
            if (TextUtils.isEmpty(binding.dateTimeSelect.qxzhSelectText.text)) {
                ToastUtils.showToast(App.appContext, "请选择时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.remarkEdit.text)) {
                ToastUtils.showToast(App.appContext, "请输入备注描述")
                return@setOnClickListener
            }

            // The loading view stays until the screen finishes on success or a failure path calls
            // restoreLoadingView.
            showLoading()

            // Confirm uploads the images first and the report is sent from the upload observer
            // above; with no images attached it is sent at once.
            if (imageAdapter.mediaList.isEmpty()) {
                submitReport(emptyList())
            } else {
                // Each item uploads its compressed file when one exists, otherwise its real path.
                imageUploadHelper.upload(imageAdapter.mediaList.map { File(it.compressPath ?: it.realPath) })
            }

        }
        // Fetches the type list, which reaches disasterTypesFlow and its collector above.
        viewModel.launchUI(GetDisasterTypeCoroutine(viewModel))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the place picker launch. Coordinates arrive as strings.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val lat = data.getStringExtra("lat")
            val lon = data.getStringExtra("lon")
            val address = data.getStringExtra("address")
            disasterLocation = LocationInfo()
            // A missing lat or lon extra becomes 0.0, and the address may stay null.
            disasterLocation?.latitude = lat?.toDouble() ?: 0.0
            disasterLocation?.longitude = lon?.toDouble() ?: 0.0
            disasterLocation?.address = address
            binding.locationSelect.qxzhSelectText.text = address
        }
    }

}
