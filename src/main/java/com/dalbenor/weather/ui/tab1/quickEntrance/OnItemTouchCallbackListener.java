package com.dalbenor.weather.ui.tab1.quickEntrance;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义一个接口，用来处理长按后的一些监听回调函数
 */
public interface OnItemTouchCallbackListener {
    //当Item被上/下/左/右拖动响应交换数据源
    boolean onMove(RecyclerView recyclerView,RecyclerView.ViewHolder source,RecyclerView.ViewHolder target);
    //当Item左/右滑动时响应移除或者删除数据源
    void onSwiped(RecyclerView.ViewHolder holder,int direction);
}
