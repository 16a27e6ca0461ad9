package app.network

/**
 * 接口请求失败时携带错误信息的异常; message holds msg as passed to the constructor
 */
data class ApiException(var msg: String) : Exception(msg)
