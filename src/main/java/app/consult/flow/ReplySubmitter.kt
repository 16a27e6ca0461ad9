package app.consult.flow

import app.api.ExpertApi
import com.norsarel.libnetwork.vo.ReplyVo
import com.norsarel.libnetwork.vo.toRequestBody
import app.network.ApiClient
import com.dalbenor.weather.base.UserManager

/**
 * 问题回复（Reply）接口数据提交函数，未登录时用户 id 为空字符串
 */
suspend fun ReplySubmitter(content: String, consultId: String) =
        ApiClient.instance.create(ExpertApi::class.java).reply(
                ReplyVo(consultId, UserManager.login?.appUser?.id ?: "", content, "1").toRequestBody()
        )
