package toast

import com.dalbenor.lib_base.util.Tips

/**
 * The one toast no lib_base helper has: the notice that a city search found nothing.
 */
object ToastUtils2 {
    fun showNoResult() {
        Tips.show("暂无搜索结果")
    }
}
