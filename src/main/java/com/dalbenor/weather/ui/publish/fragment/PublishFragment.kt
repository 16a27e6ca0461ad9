/*
 * Serves as a base for form screens: a subclass supplies its form items through createItems, its
 * submit URL through getUrl and a mode through getType. initViews fills items, gives every item
 * the shared callback, and registers observers on the fragment-scoped viewModel and imageHelper,
 * passing this fragment to each handler object. When an item asks for a key, callback shows a
 * loading tip and starts the matching list load. submit reads every item into a map and launches
 * the publish request, and destroying the view clears each item and the cache.
 */
package com.dalbenor.weather.ui.publish.fragment

import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import app.farm.FarmLandTypeListLoader
import app.farm.MarketUnitDataLoad
import app.farm.FarmWorkTypeList
import app.farm.ObserveFarmWorkTypeList
import app.farm.ObserveFarmMarketUnitList
import app.farm.ObserveLandTypeList
import app.farm.PublishCollector
import app.farm.PublishRequest2
import app.publish.TypeIdUpdater
import app.publish.DanweiUpdater
import app.publish.WorkTypeUpdater
import app.publish.MachineInfoUpdater
import app.publish.LandTypeUpdater
import app.publish.PublishResultHandler
import app.publish.ErrorMessageHandler
import app.publish.ImageListHandler
import com.dalbenor.lib_base.base.BaseViewBindingFragment
import com.dalbenor.lib_base.base.CommonBaseActivity
import com.dalbenor.weather.ui.tab2.viewmodel.FarmViewModel
import com.dalbenor.weather.widget.image.lib.ImageUploadHelper
import publish.FormItem
import publish.ImageFormItem
import com.dalbenor.weather.base.UserManager

open class PublishFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * submit sends this value under the key of every ImageFormItem instead of that item's
     * getValue, so the map holds null for such keys until something assigns it.
     */
    var imagePath: String? = null
    val cache = mutableMapOf<String, Any>()
    /**
     * Chooses the user-id key that submit adds: 0 or 1 gives "appid", 2 or 3 gives "releaseId",
     * and any other value adds neither.
     */
    open fun getType(): Int = 0
    @JvmField
    val items = ArrayList<FormItem>()

    val viewModelLazy = lazy { ViewModelProviders.of(this)[FarmViewModel::class.java] }
    val viewModel by viewModelLazy

    val imageHelperLazy = lazy { ViewModelProviders.of(this)[ImageUploadHelper::class.java] }
    val imageHelper by imageHelperLazy

    private val params = ArrayMap<String, Any?>()

    open fun createItems(): List<FormItem> {
        return emptyList()
    }

    /**
     * Final, so every subclass keeps this order: the items from createItems are added and each
     * gets callback before any observer is registered.
     */
    final override fun initViews(view: View) {
        items.addAll(createItems())
        for (item in items) {
            item.listener = callback
        }
        viewModel.observeFarmMarketTypeList(TypeIdUpdater(this))
        viewModel.launchUI(ObserveFarmMarketUnitList(viewModel, DanweiUpdater(this)))
        viewModel.launchUI(ObserveFarmWorkTypeList(viewModel, WorkTypeUpdater(this)))
        viewModel.observeFarmMachineTypeList(MachineInfoUpdater(this))
        viewModel.launchUI(ObserveLandTypeList(viewModel, LandTypeUpdater(this)))
        viewModel.launchUI(PublishCollector(viewModel, PublishResultHandler(this)))
        imageHelper.observeUploadError(ErrorMessageHandler(this))
        imageHelper.observeUpload(ImageListHandler(this))
    }

    val callback = object : FormItem.ValueListener {
        // Every key shows the tip, but only the listed keys start a load, and "machineType" and
        // "workNeed" share one load. An unknown key leaves the tip showing with no load behind it.
        override fun onValue(key: String) {
            (activity as? CommonBaseActivity)?.showTips("数据加载中…")
            when (key) {
                "danwei" -> {
                    viewModel.launchUI(MarketUnitDataLoad(viewModel))
                }
                "machineType", "workNeed" -> {
                    viewModel.loadFarmMachineTypeList()
                }
                "typeId" -> {
                    viewModel.loadMarketTypeDataList()
                }
                "landType" -> {
                    viewModel.launchUI(FarmLandTypeListLoader(viewModel))
                }
                "workType" -> {
                    viewModel.launchUI(FarmWorkTypeList(viewModel))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        for (item in items) {
            item.clear()
        }
        clearViewCache()
    }

    open fun getUrl(): String = ""

    /**
     * Later items overwrite earlier ones with the same key. The id is null when no user is logged
     * in, because the safe-call chain stops at the first null. For example, getType() == 2 with a
     * logged-in user puts that user's id under "releaseId".
     */
    fun submit() {
        val map = hashMapOf<String, Any?>()
        for (item in items) {
            map[item.key] = if (item is ImageFormItem) imagePath else item.getValue()
        }
        if (getType() == 1 || getType() == DEFAULT_MODE) {
            map["appid"] = UserManager.login?.appUser?.id
        }
        if (getType() == 2 || getType() == 3) {
            map["releaseId"] = UserManager.login?.appUser?.id
        }
        viewModel.launchUI(
            PublishRequest2(getUrl(), map, viewModel)
        )
    }

    override fun clearViewCache() {
        cache.clear()
    }
}
