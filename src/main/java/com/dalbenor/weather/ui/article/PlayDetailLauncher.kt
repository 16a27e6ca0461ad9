/*
 * Opens the play detail page for a video, passing its id as text and fromType 0; a null video
 * sends the id "null".
 */
package com.dalbenor.weather.ui.article

import com.norsarel.libnetwork.model.VideoModel
import com.alibaba.android.arouter.launcher.ARouter

object PlayDetailLauncher : (VideoModel?) -> kotlin.Unit {
    override fun invoke(videoModel: VideoModel?) {
        ARouter.getInstance().build("/act/page/play/detail").withString("id", (videoModel?.id).toString()).withInt("fromType", 0).navigation()
    }
}
