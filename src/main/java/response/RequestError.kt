package response

/**
 * @description 请求错误response
 */
data class RequestError(val msg: String?, val code: Int) : RequestResult()
