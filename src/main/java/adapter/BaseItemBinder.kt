package adapter

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: Item 绑定基类
 */
abstract class BaseItemBinder<T> {
    /**
     * Must be assigned before any member reads it; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun convert(helper: BaseViewHolder, item: T)
    abstract fun getItemType(): Int
    open fun onViewAttached(holder: BaseViewHolder) {}
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false

    /**
     * Both lists are created on first access, so binders that never touch them allocate nothing.
     */
    val headers: ArrayList<Any> by lazy { arrayListOf<Any>() }
    val footers: ArrayList<Any> by lazy { arrayListOf<Any>() }
}
