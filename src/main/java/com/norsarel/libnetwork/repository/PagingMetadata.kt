/*
 * Paging start values: page number, caller payload and network-check flag.
 */
package com.norsarel.libnetwork.repository

class PagingMetadata<T>(
    // 默认从第一页开始加载数据
    val page: Int? = 1,
    // 分页信息携带的字段
    val extra: T? = null,
    val checkNetwork: Boolean = false,
)
