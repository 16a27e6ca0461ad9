package androidx.core.view.inputmethod

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norsarel.libnetwork.model.CommentVo
import com.norsarel.libnetwork.model.DisasterType
import com.norsarel.libnetwork.vo.WebViewArguments
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.Format
import com.hb.tbm.R
import com.dalbenor.lib_base.components.NetworkComponent
import com.dalbenor.weather.CitySelect.XZPickerActivity
import com.dalbenor.weather.CitySelect.widget.SideLetterBar
import com.dalbenor.weather.databinding.CpActivityCityListBinding
import com.dalbenor.weather.databinding.FragmentPrineVanChildBinding
import com.dalbenor.weather.databinding.FragmentTab2Binding
import com.dalbenor.weather.databinding.FragmentTab3Binding
import com.dalbenor.weather.ui.article.CommentAdapter
import com.dalbenor.weather.ui.login.BindPhoneActivity
import com.dalbenor.weather.ui.login.LoginActivity
import com.dalbenor.weather.ui.login.RegisterSmallActivity
import com.dalbenor.weather.ui.my.MyCroplandActivity
import com.dalbenor.weather.ui.my.MyCroplandChooseActivity
import com.dalbenor.weather.ui.my.fragment.MyConsultFragment
import com.dalbenor.weather.ui.my.fragment.MyQuickAskFragment
import com.dalbenor.weather.ui.tab1.ChannelDetailActivity
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.QuickEntranceSetFragment
import com.dalbenor.weather.ui.tab1.Tab1Fragment
import com.dalbenor.weather.ui.tab2.Tab2Fragment
import com.dalbenor.weather.ui.tab2.activity.FarmWorkListActivity
import com.dalbenor.weather.ui.tab2.activity.Tab2InfoActivity
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivity
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment
import com.dalbenor.weather.ui.tab3.Tab3Fragment
import com.dalbenor.weather.ui.weather.DisasterAdapter
import com.dalbenor.weather.widget.picker.view.AddressPicker
import com.tencent.qcloud.tuicore.component.popupcard.PopupInputCard
import com.tencent.qcloud.tuikit.tuichat.util.DataStoreUtil
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.FriendProfileLayout

import binder.VideoItemBinder
import codec.CodecDescriptor
import codec.CodecLookup
import comment.CommentClickAction
import commentreply.ReplyAdapter
import commentreply.ReplyClickAction
import cropland.DeleteCropListener
import dialog.BasePromptDialog
import dialog.DialogHelper
import dialog.PromptDialog
import dispatch.ListenerDispatcher
import drm.DrmEventListener
import events.CropChosenEvent
import events.EventPoster
import events.FarmTabRefreshEvent
import farm.LoadFarmInfoPageTask
import imageload.ImageFetcher
import itemclick.OnItemChildClickHandler
import itemclick.OnItemClickHandler
import logging.LogUtil
import loginflow.LoginLocationCallback
import mycenter.LoadConsultPageTask
import player.ListenerGroup
import player.PlaybackSettings
import player.PlayerHost
import prefs.PrefStore
import reactive.ValueMapper
import refresh.OnLoadMoreHandler
import refresh.RefreshContainer
import com.dalbenor.weather.base.UserManager
import tab3data.LoadQuickAskPageTask
import toast.ToastHelper

/**
 * Shared callback object: [kind] picks the branch to run and [target] is the object that branch works on.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : InputConnectionCompat.OnCommitContentListener,
    ListenerGroup.Event, ListenerDispatcher.Action, CodecLookup.Scorer, SideLetterBar.OnLetterChangedListener,
    OnItemClickHandler, PromptDialog.OnConfirmListener, PromptDialog.OnDenyListener, OnItemChildClickHandler,
    OnLoadMoreHandler, SwipeRefreshLayout.OnRefreshListener, ImageFetcher.BitmapCallback, ValueMapper,
    PopupInputCard.OnClickListener {
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun apply(it: Any?): Any? {
        return DataStoreUtil.a(target as Preferences.Key<*>, it as Preferences)
    }

    override fun score(other: Any?): Int {
        val format = target as Format
        val codecInfo = other as CodecDescriptor
        var score = -1
        try {
            // Result is 1 when the codec supports the format and 0 when it does not. It stays -1
            // when the query throws, so a failed query ranks below an unsupported codec.
            score = if (codecInfo.supportsFormat(format)) 1 else 0
        } catch (ignored: CodecLookup.QueryException) {
        }
        return score
    }

    override fun sendTo(listener: PlayerHost.Listener) {
        listener.onSettingsChanged(target as PlaybackSettings)
    }

    override fun dispatchTo(listener: Any?) {
        val drmSession = target as com.google.android.exoplayer2.drm.b_2.b_3
        (listener as DrmEventListener).onSessionEvent(drmSession)
    }

    override fun onClick(title: String?) {
        when (kind) {
            // Kind 27 goes to the classic profile layout; every other kind goes to the minimalist
            // one.
            27 -> FriendProfileLayout.a(target as FriendProfileLayout, title)
            else -> com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.FriendProfileLayout.b(
                target as com.tencent.qcloud.tuikit.tuicontact.minimalistui.widget.FriendProfileLayout,
                title
            )
        }
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        val ivExpertAvatar = target as ImageView
        ivExpertAvatar.setImageBitmap(bitmap)
    }

    override fun scrollToCity(letter: String?) {
        val mActivity = target as XZPickerActivity
        // A letter missing from the index maps to -1, giving headerViewsCount - 1. With 2 headers,
        // that is row 1.
        val position = mActivity.localInfo.letterIndexes[letter] ?: -1
        val parent = mActivity.viewBinding as CpActivityCityListBinding
        // ListView positions count header views, so the header count is added to turn a city index
        // into a list row.
        parent.listviewAllCity.setSelection(parent.listviewAllCity.headerViewsCount + position)
    }

    /**
     * Each kind must match the type of target, or the cast below throws ClassCastException. Any
     * kind not listed falls into the last branch.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val type = kind

        when (type) {
            7 -> {
                val mAdapter = target as ReplyAdapter
                // The item is null when position is out of range or the row is not a CommentVo. A
                // null callback makes the tap a no-op.
                val item = mAdapter.data.getOrNull(position) as? CommentVo
                val callback = mAdapter.callback

                if (callback != null) {
                    callback.perform(ReplyClickAction(mAdapter, item))
                }
            }
            6 -> {
                val commentAdapter = target as CommentAdapter
                val item = commentAdapter.data.getOrNull(position) as? CommentVo
                val callback = commentAdapter.callback
                if (callback != null) {
                    callback.perform(CommentClickAction(commentAdapter, item))
                }
            }
            11 -> {
                val activity = target as MyCroplandActivity
                activity.crops?.getOrNull(position)
            }
            15 -> {
                val activity = target as ChannelDetailActivity
                val model: MainTab1MixModel? = activity.dataList.getOrNull(position)
                val article = model?.article
                // Rows without an article ignore the tap.
                if (article != null) {
                    ARouter.getInstance().build("/act/news/detail")
                        .withString("articleId", model.article?.id.toString())
                        .withParcelable("arguments", WebViewArguments(model.article?.artTitle))
                        .navigation()
                }
            }
            19 -> {
                val marketMixFragment = target as PrineVanDemandFragment

                // filterType 0 picks from the city list; any other value picks from the crop list.
                // Both use position directly, so it must be in range for that list.
                if (marketMixFragment.filterType == 0) {
                    marketMixFragment.cityModel = marketMixFragment.cityList[position]
                    (marketMixFragment.viewBinding as FragmentPrineVanChildBinding).tvFarmArea.text =
                        marketMixFragment.cityModel?.groupname
                } else {
                    marketMixFragment.cropModel = marketMixFragment.cropList[position]
                    (marketMixFragment.viewBinding as FragmentPrineVanChildBinding).tvFarmType.text =
                        marketMixFragment.cropModel?.type
                }
                // Paging is reset before loadData(true) so the new filter is fetched from the
                // start.
                marketMixFragment.resetPage()
                marketMixFragment.loadData(true)
            }
            20 -> {
                val mixHolder = target as VideoItemBinder
                // Only rows that carry a video open the player. Navigation also needs the binder's
                // context to be an AppCompatActivity.
                when (val model = adapter.data[position]) {
                    is MainTab1MixModel -> model.video?.let {
                        val context = mixHolder.context
                        if (context is AppCompatActivity) {
                            ARouter.getInstance().build("/act/page/play/detail").withString("id", it.id)
                                .withInt("fromType", 2).navigation()
                        }
                    }
                }
            }
            24 -> {
                val plantTypeAdapter = target as DisasterAdapter

                // 判断这个type是否已经被选中
                val selectMarkIndex =
                    plantTypeAdapter.data.indexOfFirst { (it as DisasterType).isSelected }
                // The list is single-select: a tap on the row already marked flips that row, and a
                // tap on any other row clears the old mark (if there is one) before marking the
                // new row. With this, indexOfFirst only ever has one marked row to find.
                if (selectMarkIndex == position) {
                    // 若去勾了，则不是单选的逻辑了，而是取消勾选这一项内容
                    val selectMarkItem =
                        plantTypeAdapter.getItem(position) as DisasterType // 这个对象就是被勾选的多选项
                    selectMarkItem.isSelected = !selectMarkItem.isSelected
                    plantTypeAdapter.notifyItemChanged(position)
                    val selectItem = if (selectMarkItem.isSelected) {
                        selectMarkItem
                    } else {
                        null
                    }
                    // The callback gets null when the tap cleared the only selection, so listeners
                    // must accept null as "nothing selected".
                    plantTypeAdapter.onSelected.invoke(selectItem)
                } else {
                    // 勾选某一项
                    if (selectMarkIndex != -1) {
                        val oldItem =
                            plantTypeAdapter.getItem(selectMarkIndex) as DisasterType
                        oldItem.isSelected = false
                        plantTypeAdapter.notifyItemChanged(selectMarkIndex)
                    }
                    val newItem = plantTypeAdapter.getItem(position) as DisasterType
                    newItem.isSelected = true
                    plantTypeAdapter.notifyItemChanged(position)
                    plantTypeAdapter.onSelected.invoke(newItem)
                }
            }
            else -> {
                val mAdapter = target as AddressPicker
                val item = mAdapter.listAdapter.getItem(position) as Pair<Long, String>
                // Taps walk the levels in order: province, then city, then county. A county step
                // only happens when the tapped item has children; otherwise the tap ends the pick.
                if (mAdapter.province == null) {
                    mAdapter.selectProvince(item)
                } else if (mAdapter.city == null) {
                    mAdapter.selectCity(item)
                } else if (mAdapter.county == null &&
                    mAdapter.childrenProvider.invoke(item.first).toMutableList().isNotEmpty()
                ) {
                    mAdapter.binding.cityUnderline.visibility = View.INVISIBLE
                    mAdapter.binding.county.visibility = View.VISIBLE
                    mAdapter.binding.county.text = item.second
                    mAdapter.binding.countyUnderline.visibility = View.GONE
                    mAdapter.binding.town.visibility = View.VISIBLE
                    mAdapter.binding.town.text = mAdapter.config.placeholderText
                    mAdapter.binding.townUnderline.visibility = View.VISIBLE
                    // The list is replaced with the children of the tapped county. Scrolling to 0
                    // next keeps the new list from opening at the old scroll offset.
                    mAdapter.listAdapter.x(mAdapter.childrenProvider.invoke(item.first).toMutableList())
                    mAdapter.binding.recyclerView.scrollToPosition(0)
                    mAdapter.county = item
                } else {
                    // With no county stored, the tapped leaf is passed in the county slot and the
                    // last slot is null. Otherwise the stored county goes third and the tap goes
                    // fourth.
                    val county = mAdapter.county
                    if (county == null) {
                        mAdapter.onAddressPicked?.invoke(mAdapter.province, mAdapter.city, item, null)
                    } else {
                        mAdapter.onAddressPicked?.invoke(mAdapter.province, mAdapter.city, county, item)
                    }
                    // The dialog is dismissed only after the pick is delivered. A null dialog or
                    // callback makes these steps no-ops.
                    mAdapter.dialog?.dismiss()
                }
            }
        }
    }

    override fun onLoadMore(it: RefreshContainer) {
        val type = kind

        when (type) {
            14 -> {
                val fragment = target as MyQuickAskFragment
                val currentPageSize=fragment.pageState?.pageNum
                val isLoading= fragment.pageState?.isLoading()
                val isNoMore=fragment.pageState?.isNoMore()
                LogUtil.debug("pageNum:$currentPageSize,isLoading:$isLoading,isNoMore:$isNoMore")

                // This skips the request while a page is in flight or after the last page. That
                // keeps repeated scroll events from asking for the same page twice. With no page
                // state, 2 is used as the page number.
                if (fragment.pageState?.isLoading()==true||fragment.pageState?.isNoMore()==true) {
                    return
                }

                val model = fragment.viewModel
                model.launchRequest(LoadQuickAskPageTask(fragment.pageState?.pageNum ?: 2, model, null))
            }

            13 -> {
                val fragment = target as MyConsultFragment
                val currentPageSize=fragment.pageState?.pageNum
                val isLoading= fragment.pageState?.isLoading()
                val isNoMore=fragment.pageState?.isNoMore()
                LogUtil.debug("pageNum:$currentPageSize,isLoading:$isLoading,isNoMore:$isNoMore")

                if (fragment.pageState?.isLoading()==true||fragment.pageState?.isNoMore()==true) {
                    return
                }
                val model = fragment.viewModel
                model.launchRequest(LoadConsultPageTask(fragment.pageState?.pageNum ?: 2, model, null))
            }

            else -> {
                val activity = target as Tab2InfoActivity
                val currentPageSize=activity.pageState?.pageNum
                val isLoading= activity.pageState?.isLoading()
                val isNoMore=activity.pageState?.isNoMore()
                LogUtil.debug("pageNum:$currentPageSize,isLoading:$isLoading,isNoMore:$isNoMore")

                if (activity.pageState?.isLoading()==true||activity.pageState?.isNoMore()==true) {
                    return
                }
                // When both ids are set, both requests are sent for the same page number.
                activity.articleId?.let { articleId ->
                    activity.articleViewModel?.loadList(
                        articleId,
                        activity.pageState?.pageNum ?: 2
                    )
                }
                activity.farmId?.let { farmId ->
                    val model = activity.getViewModel()
                    model.launchRequest(LoadFarmInfoPageTask(activity.pageState?.pageNum ?: 2, farmId, model, null))
                }
            }
        }
    }

    override fun onPermissionDenied(ad: BasePromptDialog) {
        when (kind) {
            8 -> {
                val activity = target as BindPhoneActivity
                // The denial is saved in prefs before the toast, which points the user to the app
                // settings.
                PrefStore.putBoolean("KEY_DENIED_LOCATION_PERMISSION", true)
                ToastHelper.show(ToastHelper.appContext, "可在'我的'-'系统设置'中打开位置权限")
                activity.locationLauncher.launch(1)
            }
            else -> {
                val activity = target as RegisterSmallActivity
                PrefStore.putBoolean("KEY_DENIED_LOCATION_PERMISSION", true)
                ToastHelper.show(ToastHelper.appContext, "可在'我的'-'系统设置'中打开位置权限")
                // Request code 103 lets the host match this result. permission=1 is passed on to
                // the city page.
                ARouter.getInstance().build("/act/register/city").withInt("permission", 1)
                    .navigation(activity.hostActivity, 103)
            }
        }
    }

    override fun onDialogConfirm(dialog: BasePromptDialog) {
        val activity = target as LoginActivity
        // The prompt is closed before the permission request so it does not stay over the system
        // dialog.
        dialog.dismiss()
        activity.requestLocationPermission(false, LoginLocationCallback(activity))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val type = kind
        when (type) {
            12 -> {
                val cpChooseActivity = target as MyCroplandChooseActivity
                when (view.id) {
                    // When no user is logged in, "0" is sent as userId. Request code 102 lets the
                    // host match the result.
                    R.id.llCropAdd -> ARouter.getInstance().build("/register/perfect/perfect_peasant")
                        .withString(
                            "userId",
                            UserManager.login?.appUser?.id ?: "0"
                        )
                        .withString("title", "添加农场信息").navigation(cpChooseActivity, 102)

                    R.id.llCropItem -> {
                        // The payload is null when position is out of range. The event is posted
                        // before finish() so listeners get it while the screen is still up.
                        val type = cpChooseActivity.crops?.getOrNull(position)
                        val event = CropChosenEvent()
                        event.payload = type
                        EventPoster.post(event)
                        cpChooseActivity.finish()
                    }

                    R.id.ivCropDel -> {
                        // Offline taps only show a toast; the delete dialog is not shown.
                        if (!NetworkComponent.getInstance().isConnected()) {
                            ToastHelper.show(ToastHelper.appContext, "网络连接失败!请检查网络是否打开")
                            return
                        }
                        cpChooseActivity.deleteDialog = DialogHelper.show(
                            cpChooseActivity.hostActivity,
                            R.layout.dialog_del_crop,
                            DeleteCropListener(cpChooseActivity, position)
                        )
                    }
                }

            }

            16 -> {
                val tab1Fragment = target as Tab1Fragment
                when (view.id) {
                    R.id.llQuickEntranceSet -> {
                        val my = tab1Fragment.quickEntrances
                        val all = tab1Fragment.quickEntranceList
                        val fragment = QuickEntranceSetFragment()
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("my", my)
                        bundle.putParcelableArrayList("all", all)
                        fragment.arguments = bundle
                        val manager =
                            (tab1Fragment.context as FragmentActivity).supportFragmentManager
                        // commitAllowingStateLoss does not throw when the host has already saved
                        // its state. The transaction may be lost if the state is restored later.
                        manager.beginTransaction()
                            .replace(R.id.mainTopContainer, fragment, "频道管理")
                            .commitAllowingStateLoss()
                    }

                    R.id.rlRecommend -> {
                        // channelId -1 opens the detail page without a real channel id.
                        ARouter.getInstance().build("/act/tab1/channel/detail").withInt("channelId", -1)
                            .navigation()
                    }
                }
            }

            else -> {
                val tab2Fragment = target as Tab2NewFragment
                when (view.id) {
                    R.id.llFarm1 -> {
                        val intent = Intent(tab2Fragment.mContext, FarmWorkListActivity::class.java)
                        intent.putExtra("type", 1)
                        tab2Fragment.startActivity(intent)
                    }

                    R.id.llFarm2 -> {
                        val intent = Intent(tab2Fragment.mContext, FarmWorkListActivity::class.java)
                        intent.putExtra("type", 2)
                        tab2Fragment.startActivity(intent)
                    }

                    R.id.llFarm4 -> {
                        tab2Fragment.startActivity(
                            Intent(
                                tab2Fragment.mContext,
                                PrineVanListActivity::class.java
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onRefresh() {
        val type = kind
        when (type) {
            17 -> {
                val fragment = target as Tab2Fragment
                val mDataBinding = fragment.mDataBinding as FragmentTab2Binding
                val pullToRefreshLayout = mDataBinding.pullToRefreshLayout
                // The delayed action runs 1000 ms after the pull starts. The event with code 1 is
                // posted right away.
                pullToRefreshLayout.postDelayed(androidx.core.app.a_2(pullToRefreshLayout, 7), 1000L)
                val event = FarmTabRefreshEvent()
                event.code = 1
                EventPoster.post(event)
            }
            else -> {
                val tab3Fragment = target as Tab3Fragment
                tab3Fragment.loadConsult()
                val mDataBinding = tab3Fragment.mDataBinding as FragmentTab3Binding
                // loadConsult starts first; the delayed action follows 1000 ms later.
                mDataBinding.mRv.postDelayed(androidx.core.app.a_2(tab3Fragment, 6), 1000L)
            }
        }

    }
}
