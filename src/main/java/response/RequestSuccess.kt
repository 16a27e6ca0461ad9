package response

import com.norsarel.libnetwork.model.BaseModel

/**
 * @description 请求成功response
 */
data class RequestSuccess<T>(val data: BaseModel<T>?) : RequestResult()
