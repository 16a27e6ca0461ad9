package response

/**
 * @description 请求中response
 */
object RequestLoading : RequestResult()
