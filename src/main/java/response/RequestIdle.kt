package response

/**
 * @description 请求闲置response
 */
object RequestIdle : RequestResult()
