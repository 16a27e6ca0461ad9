package app.handler

import sa.g0_2
import sa.i1_2

/**
 * [HandlerScope] 的抽象父类
 */
abstract class ScopeBase : i1_2(), g0_2
