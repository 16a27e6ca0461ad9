/*
 * Wraps a PictureSelector-based picker and a video compressor in one helper that previews media
 * lists, takes photos, picks from the gallery and shrinks a video. inst builds the helper and
 * stores a context and a selector style, which the picker calls reuse; each call starts a new
 * PictureSelector from that context. Camera and gallery results are handled the same way. Each
 * item with a missing width or height has it read again from the file, and debug builds log it.
 * Then, on the UI thread of the activity held by App.activityRef, the results replace the
 * adapter's mediaList before the caller's listener is told. Video compression reports its progress
 * as tips when the context is a CommonBaseActivity.
 */
package com.dalbenor.lib_base.image.lib

import android.content.Context
import android.net.Uri
import android.util.Log
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.huajin.keeper.utils.file.ImageFileCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.BuildConfig
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.lib_base.util.LogUtils
import com.dalbenor.weather.widget.image.lib.CommonGridImageChooseAdapter
import com.dalbenor.weather.widget.image.nineGrid.GlideEngine
import com.dalbenor.weather.widget.image.nineGrid.NineGridChooseHelper
import java.io.File

/*
 * 提供文件选择帮助工具，目前已经集成相机、文件(图片、视频、音频)
 *
* */
class ImageChooseHelper {
    /**
     * Style handed to the gallery pickers; inst fills it, but it stays a public var that callers
     * may swap or null out.
     */
    var selectorStyle: PictureSelectorStyle? = null
    /**
     * Every PictureSelector call and the output folders are built from this context, so a null
     * context reaches all of them.
     */
    var context: Context? = null

    companion object {
        /**
         * Returns a new helper on each call rather than a shared one. The style is always created,
         * but NineGridChooseHelper only sets it up when the context is not null.
         */
        fun inst(context: Context?): ImageChooseHelper {
            val mImageChooseHelper = ImageChooseHelper()
            mImageChooseHelper.context = context
            mImageChooseHelper.selectorStyle = PictureSelectorStyle()
            context?.let {
                NineGridChooseHelper.setupStyle(it, mImageChooseHelper.selectorStyle)
            }
            return mImageChooseHelper
        }

    }


    /**
     * Previews a plain list. Deletions in the preview remove items from this same list object, so
     * the caller sees the change without any callback.
     */
    fun previewPicture(
        data: ArrayList<LocalMedia>?,
        position: Int,
        isDisplayDelete: Boolean = true
    ) {
        // The image engine is set before the preview starts, so preview thumbnails load through
        // GlideEngine.
        PictureSelector.create(context)
            .apply { dataSource(0) }
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // The position comes from the preview and is removed from the caller's list as it
                // stands. Deleting index 2 of five items leaves four, and the later items shift
                // down by one.
                override fun onPreviewDelete(position: Int) {
                    data?.removeAt(position)
                }


                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, isDisplayDelete, data)
    }


    /**
     * 预览图片
     *
     * @param position          当前预览图片位置
     * @param isDisplayDelete   是否显示删除按钮
     */
    fun previewPicture(
        adapter: CommonGridImageChooseAdapter,
        position: Int,
        isDisplayDelete: Boolean = true
    ) {
        // Same preview flow as the list overload, but it works on the adapter's mediaList so the
        // grid can be refreshed after a delete.
        PictureSelector.create(context)
            .apply { dataSource(0) }
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // The item is removed from the adapter's backing list and then the whole adapter
                // is redrawn, because positions after the deleted item shift.
                override fun onPreviewDelete(position: Int) {
                    adapter.mediaList?.removeAt(position)
                    adapter.notifyDataSetChanged()
                }


                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, isDisplayDelete, adapter.mediaList)
    }


    /**
     * 拍照
     */
    fun takePhoto(adapter: CommonGridImageChooseAdapter, l: OnResultCallbackListener<LocalMedia>? = null) {
        // Opens the camera for images only. The picker is seeded with the adapter's current list,
        // and captures are written under getTbmCameraOutputPath and passed through
        // ImageFileCompressEngine.
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setSelectMaxFileSize(200 * 1000L) // 设置过滤的文件大小不得超过多大
            .setSelectedData(adapter.mediaList)
            .setOutputCameraDir(getTbmCameraOutputPath()) // 设置写入到自定义文件夹
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Results are handled in two steps: item metadata is fixed off the UI path, and
                // then the adapter is changed on the UI thread.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result ends here, so neither the adapter nor the listener passed in
                    // hears anything.
                    result ?: return
                    // Dimensions are re-read only by MIME type: images through getImageSize and
                    // videos through getVideoSize. An item that is neither keeps its zero width or
                    // height.
                    for (media in result) {
                        // 宽或高缺失时重新读取尺寸
                        if (media?.width == 0 || media?.height == 0) {
                            if (PictureMimeType.isHasImage(media.mimeType)) {
                                val imageExtraInfo =
                                    MediaUtils.getImageSize(App.appContext, media.path)
                                media.width = imageExtraInfo.width
                                media.height = imageExtraInfo.height
                            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                                val videoExtraInfo =
                                    MediaUtils.getVideoSize(App.appContext, media.path)
                                media.width = videoExtraInfo.width
                                media.height = videoExtraInfo.height
                            }
                        }
                        // These logs are only written in debug builds, so release builds skip the
                        // per-item output.
                        if (BuildConfig.DEBUG) {
                            val TAG = "imageChooseLib"
                            Log.i(TAG, "文件名: " + media?.fileName)
                            Log.i(TAG, "是否压缩:" + media?.isCompressed)
                            Log.i(TAG, "压缩:" + media?.compressPath)
                            Log.i(TAG, "初始路径:" + media?.path)
                            Log.i(TAG, "绝对路径:" + media?.realPath)
                            Log.i(TAG, "是否裁剪:" + media?.isCut)
                            Log.i(TAG, "裁剪路径:" + media?.cutPath)
                            Log.i(TAG, "是否开启原图:" + media?.isOriginal)
                            Log.i(TAG, "原图路径:" + media?.originalPath)
                            Log.i(TAG, "沙盒路径:" + media?.sandboxPath)
                            Log.i(TAG, "水印路径:" + media?.watermarkPath)
                            Log.i(TAG, "视频缩略图:" + media?.videoThumbnailPath)
                            Log.i(TAG, "原始宽高: " + media?.width + "x" + media?.height)
                            Log.i(TAG, "裁剪宽高: " + media?.cropImageWidth + "x" + media?.cropImageHeight)
                            Log.i(
                                TAG,
                                "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media?.size ?: 0)
                            )
                            Log.i(TAG, "文件时长: " + media?.duration)
                        }
                    }
                    // If App.activityRef holds no live activity, this block never runs. In that
                    // case the adapter stays unchanged and the listener passed in is never given
                    // the result.
                    App.activityRef?.get()?.runOnUiThread {
                        // The count removed depends on whether the result fills the adapter's
                        // maxSelectable. For example, with maxSelectable 9, a 9-item result and 4
                        // items in mediaList, positions 0 to 4 (five items) are reported removed;
                        // with a 6-item result it would be four.
                        val isMaxSize = result.size == adapter.maxSelectable
                        // The removed count is read from mediaList before it is cleared below, so
                        // it reflects the old contents.
                        adapter.notifyItemRangeRemoved(0,
                            if (isMaxSize) (adapter.mediaList?.size ?: 0) + 1
                            else (adapter.mediaList?.size ?: 0)
                        )
                        // The result replaces the adapter's data rather than appending to it. The
                        // picker was seeded with adapter.mediaList, so the result already carries the
                        // earlier selection.
                        adapter.mediaList?.clear()
                        adapter.mediaList?.addAll(result)
                        adapter.notifyItemRangeInserted(0, result.size)
                        // The listener passed in is called only after the adapter holds the new
                        // list, so it can read adapter.mediaList already updated.
                        l?.onResult(result)
                    }
                }

                // Cancelling leaves the adapter untouched and only forwards the cancel.
                override fun onCancel() {
                    l?.onCancel()
                }
            })
    }


    /**
     * maxSelectCount caps the picks at 9 by default, and scanType is passed straight to
     * openGallery as the media kind to browse.
     */
    fun choosePicture(
        adapter: CommonGridImageChooseAdapter,
        l: OnResultCallbackListener<LocalMedia>? = null,
        maxSelectCount: Int = 9,
        scanType: Int = 1
    ) {
        // Sets the same 200 * 1000 limit for both the selectable size and the filter size.
        // Selected data is seeded from the adapter, and captures made from inside the gallery also
        // go to getTbmCameraOutputPath.
        PictureSelector.create(context)
            .openGallery(scanType)
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setMaxSelectNum(maxSelectCount)
            .setSelectMaxFileSize(200 * 1000L) // 设置过滤的文件大小不得超过多大
            .setFilterMaxFileSize(200 * 1000L) // 设置过滤的文件大小不得超过多大
            .setSelectedData(adapter.mediaList)
            .setOutputCameraDir(getTbmCameraOutputPath()) // 设置写入到自定义文件夹
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Handles results exactly as takePhoto does: missing dimensions are re-read,
                // details are logged in debug builds, and then the adapter's list is replaced on
                // the UI thread.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result ?: return
                    for (media in result) {
                        // 宽或高缺失时重新读取尺寸
                        if (media?.width == 0 || media?.height == 0) {
                            // Width and height are taken from the file only when either one came
                            // back as zero. The first matching MIME branch wins.
                            if (PictureMimeType.isHasImage(media.mimeType)) {
                                val imageExtraInfo =
                                    MediaUtils.getImageSize(App.appContext, media.path)
                                media.width = imageExtraInfo.width
                                media.height = imageExtraInfo.height
                            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                                val videoExtraInfo =
                                    MediaUtils.getVideoSize(App.appContext, media.path)
                                media.width = videoExtraInfo.width
                                media.height = videoExtraInfo.height
                            }
                        }
                        if (BuildConfig.DEBUG) {
                            val TAG = "imageChooseLib"
                            Log.i(TAG, "文件名: " + media?.fileName)
                            Log.i(TAG, "是否压缩:" + media?.isCompressed)
                            Log.i(TAG, "压缩:" + media?.compressPath)
                            Log.i(TAG, "初始路径:" + media?.path)
                            Log.i(TAG, "绝对路径:" + media?.realPath)
                            Log.i(TAG, "是否裁剪:" + media?.isCut)
                            Log.i(TAG, "裁剪路径:" + media?.cutPath)
                            Log.i(TAG, "是否开启原图:" + media?.isOriginal)
                            Log.i(TAG, "原图路径:" + media?.originalPath)
                            Log.i(TAG, "沙盒路径:" + media?.sandboxPath)
                            Log.i(TAG, "水印路径:" + media?.watermarkPath)
                            Log.i(TAG, "视频缩略图:" + media?.videoThumbnailPath)
                            Log.i(TAG, "原始宽高: " + media?.width + "x" + media?.height)
                            Log.i(TAG, "裁剪宽高: " + media?.cropImageWidth + "x" + media?.cropImageHeight)
                            Log.i(
                                TAG,
                                "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media?.size ?: 0)
                            )
                            Log.i(TAG, "文件时长: " + media?.duration)
                        }
                    }
                    // As in takePhoto, nothing is updated or forwarded when no live activity is
                    // held.
                    App.activityRef?.get()?.runOnUiThread {
                        // The same remove count is used as in takePhoto: the old mediaList size,
                        // plus one when the result size equals the adapter's maxSelectable.
                        val isMaxSize = result.size == adapter.maxSelectable
                        adapter.notifyItemRangeRemoved(0,
                            if (isMaxSize) (adapter.mediaList?.size ?: 0) + 1
                            else (adapter.mediaList?.size ?: 0)
                        )
                        // Clearing before addAll keeps the list from holding seeded items twice,
                        // because the result already includes them.
                        adapter.mediaList?.clear()
                        adapter.mediaList?.addAll(result)
                        adapter.notifyItemRangeInserted(0, result.size)
                        l?.onResult(result)
                    }
                }

                // Cancel is forwarded only. The adapter keeps what it had.
                override fun onCancel() {
                    l?.onCancel()
                }
            })
    }

    /**
     * Picks images without any adapter. The picker starts with an empty selection each time, and
     * the raw result goes straight to the listener with no dimension fix-up or UI-thread hop.
     */
    fun chooseCountPicture(maxSelectCount: Int, l: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectCount)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
            .setSelectedData(emptyList())
            .forResult(l)
    }

    /*
    * 视频压缩
    * */
    fun compressVideo(
        img: String?,
        action: ((path: String?) -> Unit)?,
        onFailure: (() -> Unit)? = null,
        width: Double? = 360.0,
        height: Double? = 480.0,
    ) {
        // A null path returns at once with neither callback called.
        img ?: return
        // The tips only appear when the context is a CommonBaseActivity; any other context still
        // compresses but shows nothing.
        context.let {
            val act = it as? CommonBaseActivity
            // The my-videos folder is made under the context's files directory before the
            // compressor's app-specific storage configuration refers to the same folder name.
            val outputDir = File(it?.filesDir, "my-videos")
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            it?.applicationContext?.let { con ->
                VideoCompressor.start(
                    context = con,
                    uris = arrayListOf(Uri.parse(img)),
                    isStreamable = false,
                    sharedStorageConfiguration = null,
                    appSpecificStorageConfiguration = AppSpecificStorageConfiguration(
                        "compressed_video",
                        "my-videos"
                    ),
                    configureWith = Configuration(
                        quality = VideoQuality.MEDIUM,
                        isMinBitrateCheckEnabled = true,
                        5,
                        false,
                        false,
                        height,
                        width
                    ),
                    listener = object : CompressionListener {
                        // Shows the starting tip for the single URI passed in, since only one is
                        // ever queued here.
                        override fun onStart(index: Int) {
                            act?.showTips("压缩视频")
                        }

                        // The tip is dismissed and the action receives the output path. With a
                        // null action, the compressed file is produced but no one is told where it
                        // is.
                        override fun onSuccess(index: Int, size: Long, path: String?) {
                            act?.runOnUiThread {
                                act.dismissTips()
                            }
                            action?.invoke(path)
                        }

                        // The failure message is dropped, so onFailure receives no details.
                        override fun onFailure(index: Int, failureMessage: String) {
                            act?.runOnUiThread {
                                act.dismissTips()
                            }
                            onFailure?.invoke()
                        }

                        // The percent is formatted to one decimal place, so 42.57 shows as 42.6.
                        override fun onProgress(index: Int, percent: Float) {
                            act?.runOnUiThread {
                                val percentTxt =
                                    String.format(
                                        "%.1f",
                                        percent
                                    )
                                act.showTips("视频压缩中${percentTxt}%")
                            }
                        }

                        override fun onCancelled(index: Int) {
                        }

                    })
            }
        }

    }

    /**
     * 拍照，文件输出路径
     */
    private fun getTbmCameraOutputPath() = let {
        // Captures go into a t_camera folder under the context's external files directory. The
        // folder is created on demand each time a picker call asks for the path.
        val outputDir = File(context?.getExternalFilesDir(""), "t_camera")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        // A trailing separator is added, so the value is a directory prefix, for example ending in
        // t_camera/.
        val outputPath = outputDir.absolutePath + File.separator
        LogUtils.d("cameraOutputPath:$outputPath")
        outputPath
    }

    /**
     * Shows a read-only preview of the list. The delete button is turned off, so the throwaway
     * adapter built here is never changed.
     */
    fun onlyPreviewSomeImage(list: ArrayList<LocalMedia>, position: Int = 0) {
        // The adapter only wraps the list so the adapter-based preview overload can be reused. It
        // is never attached to a view.
        val mChooseAdapterCommon = CommonGridImageChooseAdapter(context, list)
        var mImageChooseHelper = ImageChooseHelper.inst(context)
        // A new helper is made from the same context, so this preview uses a fresh selector style
        // rather than this instance's selectorStyle.
        mImageChooseHelper.previewPicture(mChooseAdapterCommon, position, false)
    }

}
