/*
 * Shows live images in a dialog pager; each page loads its image URL and shows its time
 * description. A dot indicator appears when there is more than one image. currentPosition follows
 * the selected page through the page listener. Tapping a page or the close icon dismisses the
 * dialog. imageList is read when the view is created.
 */
package com.dalbenor.weather.ui.tab2.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norsarel.libnetwork.model.LiveActionImage
import com.dalbenor.weather.databinding.DialogLiveActionBinding
import com.dalbenor.weather.databinding.DialogLiveActionItemBinding
import dialog.CustomDialog
import com.dalbenor.lib_base.image.ImageLoader
import outline.LiveActionOutlineProvider

class LiveActionDialogFragment : DialogFragment() {
    var binding: DialogLiveActionBinding? = null
    var pagerAdapter: LiveActionPagerAdapter? = null
    var currentPosition = -1
    val imageList = mutableListOf<LiveActionImage>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Each page's root view serves as its own key: instantiateItem adds and returns it, and
     * destroyItem removes it.
     */
    inner class LiveActionPagerAdapter : PagerAdapter() {
        override fun getCount() = imageList.size

        override fun isViewFromObject(view: View, any: Any) = view == any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val liveActionImage = imageList[position]
            val inflate = DialogLiveActionItemBinding.inflate(layoutInflater, container, false)
            inflate.run {
                ivImg.visibility = View.VISIBLE
                // Loads imgurl into ivImg through the shared ImageLoader.
                ImageLoader.getInstance().loadImage(
                    context,
                    liveActionImage.imgurl,
                    ivImg
                )
                tvTime.text = liveActionImage.timedesc
            }
            container.addView(inflate.root)
            return inflate.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, viewObj: Any) {
            container.removeView(viewObj as View)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogLiveActionBinding.inflate(inflater, container, false).apply {
        binding = this
        // Clips the content to the outline given by LiveActionOutlineProvider.
        contentLayout.outlineProvider = LiveActionOutlineProvider()
        contentLayout.clipToOutline = true

        pagerAdapter = LiveActionPagerAdapter()
        viewpager.adapter = pagerAdapter
        pageIndicator.apply {
            // The indicator shows only for more than one image.
            visibility = if (imageList.size > 1) View.VISIBLE else View.GONE
            setViewPager(viewpager, currentPosition)
        }
        // An empty imageList, as after the system recreates the dialog, leaves the position as it
        // is. Kotlin's % keeps the dividend's sign, so the default -1 stays -1.
        if (imageList.isNotEmpty()) currentPosition = currentPosition % imageList.size
        // Tapping any page closes the dialog, the same as the close icon.
        viewpager.setOnPageClickListener {
            dismiss()
        }
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Re-selecting the recorded page leaves the state unchanged.
                if (currentPosition == position) return
                currentPosition = position
                // Keeps the index inside the list: with 3 images, page 2 stays 2.
                currentPosition = position % imageList.size
            }
        })
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

    }.root

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses CustomDialog for the window in place of the framework's default Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomDialog(requireContext())
    }


}
