/*
 * Supplies the load-more footer for a list adapter by inflating the library's built-in layout and
 * returning one of its four child views for each loading state. The adapter calls getRootView
 * first, then each getter looks up its view by id inside that layout through the holder.
 */
package app.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**加载更多的自定义样式*/
class LoadMoreViewProvider : BaseLoadMoreView() {
  // The library's own load-more layout declares all four views used below.
  override fun getRootView(parent : ViewGroup) : View {
    // attachToRoot is false because the adapter attaches the footer view to the list itself.
    return LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)
  }

  //正在加载
  override fun getLoadingView(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_loading_view)
  }
  
  //加载完毕
  override fun getLoadComplete(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_load_complete_view)
  }
  
  //加载出错
  override fun getLoadFailView(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_load_fail_view)
  }
  
  //加载到底了
  override fun getLoadEndView(holder : BaseViewHolder) : View {
    return holder.getView(R.id.load_more_load_end_view)
  }
}
