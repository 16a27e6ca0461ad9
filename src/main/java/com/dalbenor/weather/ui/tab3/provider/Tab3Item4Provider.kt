/*
 * Binds the Tab3Item4 row, an expert section. convert shows or hides the header link according to
 * type and attaches a vertical list built from the item's expertList. Taps on that list open an
 * expert detail screen or a one-to-one chat. key, type and from live on the provider, so they
 * apply to every row it binds.
 */
package com.dalbenor.weather.ui.tab3.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdatia.android.arch.adapter.ListDelegate
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.ui.login.TUILoginComponent
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab3.delegate.Tab3ExpertDelegate

/**
 * from is forwarded as the "from" extra of the visit screen, and null falls back to 0.
 */
class Tab3Item4Provider(private val from: Int? = 0) :
    BaseItemProvider<MainTab1MixModel>() {
    override fun getItemViewType(): Int = MainTab1MixModel.Type.Tab3Item4.ordinal

    override fun getLayoutId(): Int = R.layout.layout_item_tab3_mult_4
    var mImageSize = 100

    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10F)
        return super.onCreateViewHolder(parent, getItemViewType())
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        val tvExpertMore = helper.getView<TextView>(R.id.tvExpertMore)
        val tvExpert = helper.getView<TextView>(R.id.tvExpert)
        val llExpertMore = helper.getView<View>(R.id.llExpertMore)
        // With type "expert", the header texts are hidden and no listener is set on llExpertMore.
        // Any other value, including the default empty string, shows them and makes llExpertMore
        // open the visit screen.
        if (type == "expert") {
            tvExpertMore.visibility = View.GONE
            tvExpert.visibility = View.GONE
        } else {
            tvExpertMore.visibility = View.VISIBLE
            tvExpert.visibility = View.VISIBLE
            // key is read when the click happens, so changing it after binding changes what the
            // visit screen receives.
            llExpertMore.setOnClickListener {
                ARouter.getInstance()
                    .build("/act/tab3/expert/visit")
                    .withInt(
                        "from",
                        from ?: 0
                    )
                    .withString("key", key)
                    .navigation()
            }
        }

        helper.getView<RecyclerView>(R.id.rvExpert).run {
            layoutManager = LinearLayoutManager(this@Tab3Item4Provider.context)

            // hLineDivider is one shared instance. Removing it before adding keeps a rebound,
            // recycled RecyclerView from collecting several copies of the divider.
            removeItemDecoration(hLineDivider)
            addItemDecoration(hLineDivider)

            // Only a non-null expertList gets an adapter here. The delegate receives that list
            // plus a listener for taps on its rows.
            item?.expertList?.apply {
                val delegate: ListDelegate = Tab3ExpertDelegate(
                    this,
                    object : Tab3ExpertDelegate.OnChildClickListener {
                        override fun onChildClick(view: View, position: Int) {
                            val data = item?.expertList?.get(position)
                            // The tapped expert is fetched by position from the same list.
                            // ctlExpert opens the detail route with that expert's id, and
                            // ctlConsult starts a single chat with its id and name.
                            when (view.id) {
                                R.id.ctlExpert -> {
                                    // 专家详情
                                    ARouter.getInstance()
                                        .build("/act/tab3/expert/detail")
                                        .withString(
                                            "expert_id",
                                            data?.id
                                        )
                                        .navigation(this@Tab3Item4Provider.context)

                                }
                                R.id.ctlConsult -> {
                                    // 聊天
                                    TUILoginComponent.inst().toSingleChat(
                                        data?.id,
                                        data?.name
                                    )
                                }
                            }
                        }

                    }
                )
                // The cast requires the item view's context to be a LifecycleOwner; otherwise it
                // throws ClassCastException.
                adapter = ReactiveAdapter(delegate, helper.itemView.context as LifecycleOwner)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ) {
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MainTab1MixModel?,
        position: Int
    ): Boolean {
        return true
    }


    /**
     * Sent as the "key" extra when the header opens the visit screen.
     */
    var key: String = ""
    var value: String = ""
    /**
     * Compared against "expert" in convert to decide whether the header link shows.
     */
    var type: String = ""

    val hLineDivider = HLineDivider()
}
