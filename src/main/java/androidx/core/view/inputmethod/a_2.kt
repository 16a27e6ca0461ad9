package androidx.core.view.inputmethod

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.article.NullableReplyCommentAction
import app.article2.ArticleHotListContinuation
import app.farm.FarmArticleMore
import app.listener.LoginLocationPermissionListener
import app.listener.RegisterSmallLocationPermissionListener
import app.sort.CommentBlockProvider
import app.sort.CommentReplyAction
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norsarel.libnetwork.model.CommentVo
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.dialog.BaseDialog
import com.dalbenor.lib_base.dialog.NoticeDialog
import com.dalbenor.lib_base.mmkv.MMKVUtils
import com.dalbenor.lib_base.util.Tips
import com.dalbenor.weather.ui.article.CommentAdapter
import com.dalbenor.weather.ui.login.BindPhoneActivity
import com.dalbenor.weather.ui.login.LoginActivity
import com.dalbenor.weather.ui.login.RegisterSmallActivity
import com.dalbenor.weather.ui.tab1.QuickEntranceSetFragment
import com.dalbenor.weather.ui.tab1.Tab1Fragment
import com.dalbenor.weather.ui.tab2.activity.FarmWorkListActivity
import com.dalbenor.weather.ui.tab2.activity.Tab2InfoActivity
import com.dalbenor.weather.ui.tab2.market.PrineVanDemandFragment
import com.dalbenor.weather.ui.tab2.market.PrineVanListActivity
import com.dalbenor.weather.ui.tab2new.Tab2NewFragment
import com.hb.tbm.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Shared callback object: [kind] picks the branch to run and [target] is the object that branch
 * works on. Each kind must be used with its target type, or the cast in the branch throws.
 *
 * The library-internal callbacks this class once merged in (content commit, data-store mapping,
 * codec scoring, player and DRM events, IM profile clicks) had no caller in the app and no public
 * counterpart, and are left out; so are the branches for screens that no longer create this
 * listener (crop choice, channel detail, video rows, disaster types, address picker, letter bar,
 * the consult and quick-ask pages, the Tab2/Tab3 pull-to-refresh).
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : OnItemClickListener, OnItemChildClickListener,
    OnLoadMoreListener, NoticeDialog.ClickListener, NoticeDialog.CancelClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Tapping a comment makes the reply box answer that comment.
            7 -> {
                val provider = target as CommentBlockProvider
                val item = adapter.data.getOrNull(position) as? CommentVo
                provider.callback?.setReplyListener { summary -> CommentReplyAction(provider, item)(summary ?: "") }
            }
            6 -> {
                val commentAdapter = target as CommentAdapter
                val item = commentAdapter.data.getOrNull(position) as? CommentVo
                commentAdapter.callback?.setReplyListener { summary ->
                    NullableReplyCommentAction(commentAdapter, item)(summary ?: "")
                }
            }
            else -> {
                val marketMixFragment = target as PrineVanDemandFragment

                // filterType 0 picks from the city list; any other value picks from the crop list.
                // Both use position directly, so it must be in range for that list.
                if (marketMixFragment.filterType == 0) {
                    marketMixFragment.cityModel = marketMixFragment.cityList[position]
                    marketMixFragment.viewBinding.tvFarmArea.text = marketMixFragment.cityModel?.groupname
                } else {
                    marketMixFragment.cropModel = marketMixFragment.cropList[position]
                    marketMixFragment.viewBinding.tvFarmType.text = marketMixFragment.cropModel?.type
                }
                // Paging is reset before loadData(true) so the new filter is fetched from the
                // start.
                marketMixFragment.resetPage()
                marketMixFragment.loadData(true)
            }
        }
    }

    /**
     * The next page of the farm news list (kind 18). A page still loading is not asked for again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val activity = target as Tab2InfoActivity
        if (activity.pageState?.isLoading() == true) {
            return
        }
        activity.page++
        // When both ids are set, both requests are sent for the same page number.
        activity.articleId?.let { articleId ->
            val page = activity.page
            activity.articleViewModel?.let { it.launchUI { ArticleHotListContinuation.hotList(page, articleId, App.currentUserVisitor, it) } }
        }
        activity.farmId?.let { farmId ->
            val model = activity.viewModel
            model.launchUI(FarmArticleMore(activity.page, farmId, model))
        }
    }

    /**
     * Declining location on the bind-phone screen (kind 8): the refusal is saved and the user
     * picks the city by hand.
     */
    override fun cancel(dialog: BaseDialog) {
        val activity = target as BindPhoneActivity
        MMKVUtils.put("KEY_DENIED_LOCATION_PERMISSION", true)
        Tips.show("可在'我的'-'系统设置'中打开位置权限")
        activity.cityLauncher.launch(1)
    }

    /**
     * Allowing location: the prompt closes, then the permission is requested; kind 9 on the login
     * screen, kind 10 on the small register screen.
     */
    override fun enter(dialog: BaseDialog) {
        dialog.dismiss()
        when (kind) {
            9 -> {
                val activity = target as LoginActivity
                activity.requestLocationPermission(false, LoginLocationPermissionListener(activity))
            }
            else -> {
                val activity = target as RegisterSmallActivity
                activity.requestLocationPermission(false, RegisterSmallLocationPermissionListener(activity))
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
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
                val context = tab2Fragment.requireContext()
                when (view.id) {
                    R.id.llFarm1 -> {
                        val intent = Intent(context, FarmWorkListActivity::class.java)
                        intent.putExtra("type", 1)
                        tab2Fragment.startActivity(intent)
                    }

                    R.id.llFarm2 -> {
                        val intent = Intent(context, FarmWorkListActivity::class.java)
                        intent.putExtra("type", 2)
                        tab2Fragment.startActivity(intent)
                    }

                    R.id.llFarm4 -> {
                        tab2Fragment.startActivity(Intent(context, PrineVanListActivity::class.java))
                    }
                }
            }
        }
    }
}
