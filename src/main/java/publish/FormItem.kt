/*
 * Base class for publish form fields. Each field has a key and a required flag. Subclasses
 * override the hint, the value, the filled check, clearing and option loading.
 */
package publish

abstract class FormItem(@JvmField val key: String, @JvmField val required: Boolean) {

    interface ValueListener {

        fun onValue(text: String)
    }

    var listener: ValueListener? = null

    open fun getHint() = ""

    /**
     * By default a field has no value and counts as unfilled.
     */
    open fun getValue(): Any? {
        return null
    }

    open fun hasValue(): Boolean {
        return false
    }

    open fun clear() {

    }

    open fun setOptions(dataList: List<OptionSelectItem>) {

    }
}
