/*
 * Binds FarmExpert records to tab3_sub_item2 rows showing an expert's avatar, name, unit,
 * specialty, fan, praise and consult counts, a follow button and a foldable introduction. The
 * adapter inflates holders from the layout id it receives as the view type. Each holder reaches
 * back to the adapter for the row background and the ItemClickListener. Taps on ctlConsult and
 * ctlExpert both go to that listener with the row position, while the follow button goes through
 * ClickDispatcher. When the shared MainViewModel can be found, every bind also subscribes to its
 * follow-state stream on the main thread and keeps the subscription in the holder's disposables.
 */
package app.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.lib_base.image.ImageLoader
import app.listeners.ClickDispatcher
import app.listeners.ViewBindingListAdapter
import app.listeners.formatInt
import app.observable.ChangeObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dalbenor.lib_base.util.LogUtils
import com.norsarel.libnetwork.model.FarmExpert
import com.hb.tbm.R
import com.ixdatia.android.arch.adapter.UnbindableVH
import com.dalbenor.lib_base.App
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.TDUnbindableVH
import com.dalbenor.weather.databinding.Tab3SubItem2Binding
import unnamed.ReadMoreHelper

class FarmExpertAdapter(
    dataList: ChangeObservableList<FarmExpert>,
    val listener: ItemClickListener

) :
    ViewBindingListAdapter<Tab3SubItem2Binding, FarmExpert>(dataList) {
    /**
     * As an ARGB colour int, -0x1 is 0xFFFFFFFF, opaque white, and it is applied to every row root
     * in bind.
     */
    private val backgroundColor = -0x1

    /**
     * Receives the tapped view and the adapter position of its row.
     */
    interface ItemClickListener {
        /**
         * 点击
         */

        fun onItemClick(view: View, index: Int)
    }

    override fun layoutResId(): Int {
        return R.layout.tab3_sub_item2
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): UnbindableVH<FarmExpert> {
        LogUtils.d("onCreateVH")
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is passed on as the layout resource id to inflate.
        val view = layoutInflater.inflate(viewType, parent, false)
        return FarmExpertViewHolder(this, view)
    }

    class FarmExpertViewHolder(private val adapter: FarmExpertAdapter, view: View) :
        TDUnbindableVH<Tab3SubItem2Binding, FarmExpert>(view) {
        /**
         * The activity is looked up once per holder through App.activityRef. If that reference is
         * missing or cleared, the value stays null and bind skips the follow-state subscription.
         */
        @JvmField
        var mainViewModel: MainViewModel? = (App.activityRef?.get() as AppCompatActivity?)?.let {
            ViewModelProvider(it).get(MainViewModel::class.java)
        }
        companion object {
            const val DEFAULT_INDEX = 0
        }

        init {
            LogUtils.d("mainViewModel初始化:$mainViewModel")
        }

        override fun bind(obj: FarmExpert) {
            val bean = obj
            super.bind(bean)
            val position = getBindPosition()
            LogUtils.d("$bean,$position")
            binding.root.setBackgroundColor(adapter.backgroundColor)
            binding.tvExpertName.text = bean.name
            binding.ivExpertAvatar.setImageResource(R.drawable.default_round_head)
            // The placeholder is set first, and the icon URL is stored as a tag. A bitmap that
            // arrives after the holder has been rebound to another expert then fails the tag check
            // and does not overwrite the newer avatar.
            binding.ivExpertAvatar.setTag(R.id.ivExpertAvatar, bean.icon)
            ImageLoader.getInstance().loadCircleBitmap(context, bean.icon) { bitmap ->
                if (binding.ivExpertAvatar.getTag(R.id.ivExpertAvatar) == bean.icon) {
                    binding.ivExpertAvatar.setImageBitmap(bitmap)
                }
            }
            val tvAttention = binding.tvAttention
            // A solid colour of 0 is fully transparent, so only the stroke and the text carry
            // colour.
            val basSolid = 0
            // Any fansStatus other than 1, including null, shows the green follow state; only 1
            // shows the grey followed state.
            if (bean.fansStatus == null || bean.fansStatus != 1) {
                //1已关注
                tvAttention.text = tvAttention.context.getString(R.string.follow)
                tvAttention.setSolidAndStrokeColor(
                    basSolid,
                    ContextCompat.getColor(tvAttention.context, R.color.color_25AA61)
                )
                tvAttention.setTextColor(ContextCompat.getColor(tvAttention.context, R.color.color_25AA61))
            } else {
                tvAttention.text = "已关注"
                tvAttention.setTextColor(ContextCompat.getColor(tvAttention.context, R.color.color_ccc))
                tvAttention.setSolidAndStrokeColor(basSolid, ContextCompat.getColor(tvAttention.context, R.color.color_ccc))
            }
            binding.tvExpertCompany.text = bean.unit
            // When goodatname is empty, INVISIBLE keeps the specialty line's space in the layout,
            // whereas the introduction below collapses with GONE.
            if (bean.goodatname.isNullOrEmpty()) {
                binding.tvDes.visibility = View.INVISIBLE
            } else {
                binding.tvDes.visibility = View.VISIBLE
            }
            binding.tvDes.text = "擅长领域：${bean.goodatname}"
            binding.tvFans.text = "粉丝：${bean?.fans?.formatInt()}"
            binding.tvPraise.text = "获赞：${bean?.goodcount?.formatInt()}"
            binding.tvConsult.text = "咨询：${bean?.answercount?.formatInt()}"
            if (bean.introduce.isNullOrEmpty()) {
                binding.tvIntroduce.visibility = View.GONE
            } else {
                binding.tvIntroduce.visibility = View.VISIBLE
                binding.tvIntroduce.apply {
                    // A new helper is built on every bind and folds the introduction to a single
                    // line.
                    val helper = ReadMoreHelper(this@FarmExpertViewHolder.context).apply {
                        maxLines = 1
                        dimenRes = R.dimen.dp_16
                        colorHex = "#33A15B"      // 展开文字颜色
                        collapseText = "收起"
                        expandText = "展开"
                    }
                    helper.bindText(this, "个人简介：${bean.introduce}")
                }
            }
            binding.ctlConsult.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // where the row sits at that moment.
                adapter.listener.onItemClick(it, adapterPosition)
            }
            // Follows or unfollows the expert (ClickDispatcher case 5).
            binding.tvAttention.setOnClickListener(ClickDispatcher(this, bean, 5))
            binding.ctlExpert.setOnClickListener {
                adapter.listener?.onItemClick(it, adapterPosition)
            }
            // A fresh subscription is added on every bind. FollowStatusConsumer receives the bean,
            // the adapter and this holder.
            mainViewModel?.let { viewModel ->
                viewModel.observeFollowState()
                    .observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(FollowStatusConsumer(bean, adapter, this))
                    ?.let { disposable -> disposables.add(disposable) }
            }
        }
    }

}
