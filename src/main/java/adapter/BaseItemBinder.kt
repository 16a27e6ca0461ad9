package adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: Item 绑定基类
 *
 * A BRVAH [BaseItemProvider] written in binder terms, so a BaseProviderMultiAdapter takes it
 * through addItemProvider: getItemType gives the view type, getLayoutResId the layout, and the
 * provider's child clicks reach onItemChildClick / onItemChildLongClick. The adapter sets
 * context before the first convert.
 */
abstract class BaseItemBinder<T> : BaseItemProvider<T>() {
    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract override fun convert(helper: BaseViewHolder, item: T)
    abstract fun getItemType(): Int
    open fun onViewAttached(holder: BaseViewHolder) {}
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean = false

    override val itemViewType: Int
        get() = getItemType()

    override val layoutId: Int
        get() = getLayoutResId()

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        onViewAttached(holder)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
        onItemChildClick(helper, view, data, position)
    }

    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        onItemChildLongClick(helper, view, data, position)

    /**
     * Both lists are created on first access, so binders that never touch them allocate nothing.
     */
    val headers: ArrayList<Any> by lazy { arrayListOf<Any>() }
    val footers: ArrayList<Any> by lazy { arrayListOf<Any>() }
}
