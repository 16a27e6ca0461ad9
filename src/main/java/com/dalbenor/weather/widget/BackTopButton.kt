package com.dalbenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.weather.R
import com.dalbenor.weather.widget.recyclerView.OnRcvScrollListener

/**
 * 回到顶部按钮自定义类，list滑动超过一个item则显示，点击回到顶部
 */
class BackTopButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val ivUpImage: ImageView

    companion object {
        /**
         * The button shows once the first visible item is past position 0 and is gone otherwise. A
         * non-linear layout manager yields 0, so the button stays hidden.
         */
        fun executeBackTop(view: RecyclerView, button: BackTopButton) {
            view.addOnScrollListener(object : OnRcvScrollListener() {
                // Nothing is loaded here. Only onScrolled matters.
                override fun onLoadMore() {
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    // 当前位置
                    val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    if (position > 0) {
                        button.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.GONE
                    }
                }
            })

            // Jumps straight to the top without a smooth scroll.
            button.setOnClickListener(View.OnClickListener { view.scrollToPosition(0) })
        }
    }

    init {
        val v = View.inflate(context, R.layout.layout_button_up, this)
        ivUpImage = v.findViewById<View>(R.id.ivUpImage) as ImageView
        this.setBackgroundResource(R.drawable.button_up)
    }
}
