package app.loadmore

import ab.g_2
import android.view.View
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**加载更多的自定义样式*/
class LoadMoreViewProvider : g_2() {
  //正在加载
  override fun g(holder : BaseViewHolder) : View {
    // All four ids come from the library's R class, so the holder's layout must declare every one
    // of these views.
    return holder.getView(R.id.load_more_loading_view)
  }
  
  //加载完毕
  override fun d(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_load_complete_view)
  }
  
  //加载出错
  override fun f(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_load_fail_view)
  }
  
  //加载到底了
  override fun e(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_load_end_view)
  }
}
