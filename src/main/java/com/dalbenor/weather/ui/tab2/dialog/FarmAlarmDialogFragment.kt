/*
 * Shows farm alert signals in a pager, one page each, and reads the current page's remark aloud
 * through the hosting MainActivity. showAlarms copies the list and clamps the start index before
 * showing the dialog. onCreateView builds the pager and calls handlePageSelect, which every later
 * page change also goes through. playPosition and isPlaying are shared by the page listener, the
 * voice button and handlePageSelect. Speech is stopped before each new start and when the view is
 * destroyed.
 */
package com.dalbenor.weather.ui.tab2.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norsarel.libnetwork.model.FarmSignalModel
import com.dalbenor.weather.MainActivity
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.DialogFarmAlarmBinding
import com.dalbenor.weather.databinding.DialogFarmAlertItemBinding
import dialog.CustomDialog
import com.dalbenor.lib_base.util.LogUtils
import outline.FarmAlarmOutlineProvider
import kotlin.math.max
import kotlin.math.min

open class FarmAlarmDialogFragment : DialogFragment() {
    var binding: DialogFarmAlarmBinding? = null
    var pagerAdapter: FarmAlarmPagerAdapter? = null
    @JvmField
    var isPlaying = true
    /**
     * Stays -1 until showAlarms clamps a start index, and stays -1 for an empty list; afterwards
     * it holds the page whose remark is spoken.
     */
    var playPosition = -1
    val farmSignalList = mutableListOf<FarmSignalModel>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Each page's root view is its own key: instantiateItem adds and returns it, and destroyItem
     * removes that same view.
     */
    inner class FarmAlarmPagerAdapter : PagerAdapter() {
        override fun getCount() = farmSignalList.size

        override fun isViewFromObject(view: View, any: Any) = view == any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val farmSignal = farmSignalList[position]
            val inflate = DialogFarmAlertItemBinding.inflate(layoutInflater, container, false)
            inflate.run {
                tvTitle.setText(farmSignal.yjTitle)
                tvTitle.visibility = View.VISIBLE
                tvTime.text = "发布时间：${farmSignal.createTime}"
                tvContent.text = farmSignal.remark
                tvContent.visibility = View.VISIBLE
            }
            container.addView(inflate.root)
            return inflate.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, viewObj: Any) {
            container.removeView(viewObj as View)
        }
    }

    /**
     * Clamps position into 0..size-1: with 3 signals, 5 becomes 2 and -3 becomes 0. An empty list
     * returns before anything is shown. showNow commits the transaction at once rather than
     * queueing it.
     */
    fun showAlarms(supportFragmentManager: FragmentManager, farmSignalList: List<FarmSignalModel>, position: Int) {
        //预防传入的position无效
        playPosition = min(max(position, 0), farmSignalList.size - 1)
        LogUtils.d("当前播报的是第 $position 个 mPlayPosition:$playPosition")
        // The caller's list is copied, so later changes to it do not alter the pages.
        this.farmSignalList.clear()
        this.farmSignalList.addAll(farmSignalList)
        if (this.farmSignalList.isEmpty()) return
        super.showNow(supportFragmentManager, "FarmAlarmDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogFarmAlarmBinding.inflate(inflater, container, false).apply {
        binding = this
        contentLayout.outlineProvider = FarmAlarmOutlineProvider()
        contentLayout.clipToOutline = true

        pagerAdapter = FarmAlarmPagerAdapter()
        viewpager.adapter = pagerAdapter
        pageIndicator.apply {
            visibility = if (farmSignalList.size > 1) View.VISIBLE else View.GONE
            setViewPager(viewpager, playPosition)
        }
        // Speaks the starting page at once, because the page listener below is added only after
        // this call.
        handlePageSelect(playPosition)
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips the page already being read, so its speech is not restarted.
                if (playPosition == position) return
                LogUtils.d("onPageSelected:$position")
                handlePageSelect(position)
            }
        })
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // The label names what the next tap will do. While playing, a tap switches it to "turn on
        // voice broadcast" with the on icon, and speech stops.
        binding?.llVoice?.setOnClickListener {
            if (isPlaying) {
                binding?.tvVoiceSwitch?.text = "开启语音播报"
                binding?.tvVoiceSwitch?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_voice_on,
                    0
                )
                isPlaying = false
                //停止播放语音
                (context as? MainActivity)?.stopSpeaking()
            } else {
                binding?.tvVoiceSwitch?.text = "关闭语音播报"
                binding?.tvVoiceSwitch?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_voice_off,
                    0
                )
                isPlaying = true
                //开启播放语音
                val content = farmSignalList.getOrNull(playPosition)?.remark
                if(content!=null){
                    (context as? MainActivity)?.stopSpeaking()
                    (context as? MainActivity)?.startSpeaking(content)
                }
            }
        }

    }.root

    fun handlePageSelect(position: Int) {
        // With no signals there is nothing to read, and the modulo below would divide by zero.
        if (farmSignalList.isEmpty()) return
        playPosition = position
        // Every page change turns voice back on and resets the label to "turn off".
        isPlaying = true
        binding?.tvVoiceSwitch?.text = "关闭语音播报"
        binding?.tvVoiceSwitch?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_voice_off,
            0
        )
        // Wraps position into the list: 4 with 3 signals gives 1.
        playPosition = position % farmSignalList.size
        LogUtils.d("handlePageSelect position:$position  ,mPlayPosition:$playPosition ,mFarmSignalList.size:${farmSignalList.size}")
        //播放语音
        farmSignalList[playPosition].remark?.let {
            (context as? MainActivity)?.stopSpeaking()
            (context as? MainActivity)?.startSpeaking(it)
        }
    }


    override fun onDestroyView() {
        // Stops speech so it does not go on after the dialog's view is gone.
        super.onDestroyView()
        (context as? MainActivity)?.stopSpeaking()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomDialog(requireContext())
    }
}
