package com.norsarel.libnetwork.repository

private fun <T, R> toApiAction(
    pagingMetadata: PagingMetadata<R>? = null,
    init: RepositoryBuilder<T, R>.() -> Unit
) = RepositoryBuilder<T, R>().also {
    it.pagingMetadata = pagingMetadata
    it.init()
}

suspend fun <T> toApiActionExecute(
    pagingMetadata: PagingMetadata<Any>? = null,
    init: RepositoryBuilder<T, Any>.() -> Unit
) {
    toApiAction(pagingMetadata, init = init).execute()
}

suspend fun <T> toApiActionExecute(init: RepositoryBuilder<T, Any>.() -> Unit) {
    toApiAction(PagingMetadata<Any>(), init = init).execute()
}
