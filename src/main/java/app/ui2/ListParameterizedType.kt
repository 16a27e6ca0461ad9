/*
 * Describes List<typeArgument> as a reflective ParameterizedType, with java.util.List as raw type
 * and no owner, for APIs that take a Type.
 */
package app.ui2

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 列表参数类型
 */
class ListParameterizedType(var typeArgument: Class<*>?) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type?> {
        return arrayOf(typeArgument)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
