package response

/**
 * @description 请求状态response: RequestIdle, RequestLoading, RequestSuccess or RequestError
 */
sealed class RequestResult
