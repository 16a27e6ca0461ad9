/*
 * Binds the Tab2Item8 row, which shows a list of experts and a list of answers. When a holder is
 * created on Android Q or later, it recolors the gradient layer under the row's ripple background.
 * It also gives expertRv its layout manager and divider once for that holder. When the user is not
 * a visitor login, convert wraps expert3 in a Tab3ExpertDelegate that is served through a
 * ReactiveAdapter tied to the view context's lifecycle. The consult button opens a single chat,
 * and the expert card opens the expert detail route. Answers are wrapped as Tab3SubItem1 rows in a
 * new Tab3Adapter, and both the divider and that list are hidden when there are no answers.
 */
package com.dalbenor.weather.ui.tab2.provider

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsarel.libnetwork.model.FarmExpert
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.data.MutableObservableList
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.lib_base.util.ScreenUtils
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.R
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.ui.login.TUILoginComponent
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab3.adapter.Tab3Adapter
import com.dalbenor.weather.ui.tab3.delegate.Tab3ExpertDelegate

class Tab2Item8Provider : BaseItemProvider<MainTab1MixModel>() {
    var mImageSize = 100

    override fun getItemViewType(): Int {
        return MainTab1MixModel.Type.Tab2Item8.ordinal
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_tab2_mult_8
    }


    fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        mImageSize = ScreenUtils.getScreenWidth() / 2 - dip2px(context, 10f)
        return super.onCreateViewHolder(parent, itemViewType)
    }

    /**
     * This runs once per created holder, so one-time setup of expertRv belongs here and not in
     * convert, which runs on every bind.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Tint the gradient under the ripple: start color fading into white
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val drawable: RippleDrawable? = viewHolder.itemView.background as? RippleDrawable
            if (drawable != null) {
                (drawable.getDrawable(0) as? GradientDrawable)?.let {
                    // With stops at 0, 0.15 and 1, the start color fades to white over the first
                    // 15% of the gradient and stays white after that.
                    it?.setColors(
                            intArrayOf(
                                    context.getColor(R.color.start_color),
                                    Color.WHITE,
                                    Color.WHITE,
                            ), floatArrayOf(0f, 0.15f, 1f)
                    )
                }

            }
        }
        val expertRv = viewHolder.getView<RecyclerView>(R.id.expertRv)
        with(expertRv) {
            layoutManager = LinearLayoutManager(this@Tab2Item8Provider.context)
            // Because this is added at creation time, each holder's expert list gets exactly one
            // divider.
            addItemDecoration(HLineDivider())
        }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int) {

    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MainTab1MixModel?, position: Int): Boolean {
        return true
    }

    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {

        // Visitor logins get no content in this section
        if (!UserManager.isLoginVisitor) {

            this.apply {
                val rvTab2Sub = helper.getView<RecyclerView>(R.id.rvTab2Sub)
                val expertRv = helper.getView<RecyclerView>(R.id.expertRv)

                // let runs only when expert3 is not null, and an empty list still builds an
                // adapter that shows no rows.
                item?.expert3?.let {

                    // The delegate gets a new observable list filled from expert3 when the row is
                    // bound.
                    val delegate = Tab3ExpertDelegate(MutableObservableList<FarmExpert>().apply {
                        addAll(it)
                    }, object : Tab3ExpertDelegate.OnChildClickListener {
                        override fun onChildClick(view: View, position: Int) {
                            // The click position indexes item.expert3 directly, which relies on
                            // the delegate's list keeping the same order as expert3.
                            val d = item.expert3?.get(position)
                            when (view.id) {
                                R.id.ctlConsult -> {
                                    TUILoginComponent.inst().toSingleChat(d?.id, d?.name)

                                }
                                R.id.ctlExpert -> {
                                    ARouter.getInstance().build("/act/tab3/expert/detail")
                                            .withString("expert_id", d?.id)
                                            .navigation(context)

                                }
                            }
                        }
                    }, 0)
                    // The view's context must implement LifecycleOwner or this cast throws, and
                    // the ReactiveAdapter is bound to that lifecycle.
                    val lifecycleOwner: LifecycleOwner = helper.itemView.context as LifecycleOwner
                    expertRv.adapter = ReactiveAdapter(delegate, lifecycleOwner)

                }




                // A new adapter on each bind means answers from an earlier bind are not carried
                // over.
                val sub = Tab3Adapter(arrayListOf())
                item?.answers?.forEach {
                    sub.data.add(MainTab1MixModel(MainTab1MixModel.Type.Tab3SubItem1).apply {
                        answer = it
                    })
                }

                // isNullOrEmpty covers a null item, null answers and an empty list, and it hides
                // the divider and the answers list together.
                if (item?.answers.isNullOrEmpty()) {
                    helper.setGone(R.id.divider, true)
                    rvTab2Sub.visibility = View.GONE
                } else {
                    helper.setGone(R.id.divider, false)
                    rvTab2Sub.visibility = View.VISIBLE
                }
                with(rvTab2Sub) {
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator = null
                    // The guard keeps a recycled answers list from adding another divider on every
                    // bind.
                    if (itemDecorationCount == 0) addItemDecoration(HLineDivider())
                    adapter = sub
                }

            }


        }


    }

    private fun toExpertDetail(e: FarmExpert) {
        ARouter.getInstance().build("/act/tab3/expert/detail")
                .withString("expert_id", e.id)
                .navigation()
    }
}
