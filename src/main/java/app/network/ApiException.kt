package app.network

/**
 * 接口请求失败时携带错误信息的异常
 */
data class ApiException(var msg: String) : Exception()
