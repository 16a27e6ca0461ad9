package app.handler

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * [HandlerScope] 的抽象父类
 */
@OptIn(InternalCoroutinesApi::class)
abstract class ScopeBase : MainCoroutineDispatcher(), Delay
