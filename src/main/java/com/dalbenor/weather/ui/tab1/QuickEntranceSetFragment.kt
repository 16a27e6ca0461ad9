/*
 * Lets the user edit their quick entrances in a sheet with two three-column grids: the chosen
 * entries and all available ones. Both grids are first filled from the "my" and "all" parcelable
 * lists in the arguments. The view model's own lists then replace them when its observers deliver.
 * Tapping an entry in the full grid adds it to the chosen grid unless it is already there. The
 * close icon on a chosen entry removes it, and the chosen grid can be reordered by dragging. A
 * successful save posts an event, shows a toast and removes the fragment; a save error only shows
 * its message.
 */
package com.dalbenor.weather.ui.tab1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.norsarel.libnetwork.model.QuickEntranceBean
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.FragmentQuickEntranceSetBinding
import com.dalbenor.weather.ui.tab1.quickEntrance.CustomItemTouchHelper
import com.dalbenor.weather.ui.tab1.quickEntrance.QuickEntranceAllAdapter
import com.dalbenor.weather.ui.tab1.quickEntrance.QuickEntranceMyAdapter
import com.dalbenor.weather.widget.image.nineGrid.FullyGridLayoutManager
import app.weather.entrance.EntranceDragCallback
import app.weather.entrance.EntranceTypeListTask
import app.weather.entrance.MyEntranceTypeObserver
import app.weather.entrance.SetEntranceErrorObserver
import app.weather.entrance.SetEntranceTypeListObserver
import com.dalbenor.lib_base.util.LogUtils
import app.error.ClickDispatcher
import com.dalbenor.weather.base.bus.event.EventChooseQuickEntrance
import com.luck.picture.lib.utils.ToastUtils
import com.dalbenor.lib_base.App
import com.dalbenor.weather.base.bus.EventBusUtils
class QuickEntranceSetFragment : Fragment() {

    var binding: FragmentQuickEntranceSetBinding? = null
    val viewCache: LinkedHashMap<Any, Any> = linkedMapOf<Any, Any>()
    lateinit var viewModel: Tab1ViewModel
    lateinit var mMyAdapter: QuickEntranceMyAdapter
    lateinit var mAllAdapter: QuickEntranceAllAdapter
    /**
     * Comma-joined ids of the chosen entries as first shown, with "0" for a missing id. For
     * example, ids "3", null and "7" give "3,0,7".
     */
    var myIds: String = ""
    val myList = ArrayList<QuickEntranceBean>()
    val allList = ArrayList<QuickEntranceBean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuickEntranceSetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, or without either key, the matching list stays empty until the view
        // model's list arrives.
        val my = arguments?.getParcelableArrayList<QuickEntranceBean>("my")
        val all = arguments?.getParcelableArrayList<QuickEntranceBean>("all")
        if (my != null) {
            myList.addAll(my)
        }
        if (all != null) {
            allList.addAll(all)
        }
        LogUtils.d("my:$my")
        LogUtils.d("all:$all")
        // Saves the chosen entries when they changed (ClickDispatcher case 20), else just closes.
        binding?.tvComplete?.setOnClickListener(ClickDispatcher(this, 20))
        // Swallows clicks on the sheet so they don't reach the views behind it
        binding?.mainBottomSheet?.setOnClickListener { }
        viewModel = ViewModelProvider(this)[Tab1ViewModel::class.java]
        viewModel.launchUI {
            // On a successful save, posts EventChooseQuickEntrance with empty data, shows a toast
            // and removes the sheet.
            SetEntranceTypeListObserver(viewModel) { _: String? ->
                val a = EventChooseQuickEntrance<Any>()
                a.data = ""
                EventBusUtils.post(a)
                ToastUtils.showToast(App.appContext, "修改完成")
                removeSelf()
            }.observe()
        }
        viewModel.launchUI {
            SetEntranceErrorObserver(viewModel) { message ->
                if (message != null) {
                    ToastUtils.showToast(App.appContext, message)
                }
            }.observe()
        }
        mMyAdapter = QuickEntranceMyAdapter(myList)
        mAllAdapter = QuickEntranceAllAdapter(allList)
        initAllEntrance()
        // Taken from the argument list, before the view model's list has arrived.
        myIds = mMyAdapter.data.joinToString(",") {
            it.id ?: "0"
        }
        // The observer is registered before loadMyEntranceTypes runs below, so the loaded list
        // reaches it. A non-null list replaces myList's contents. The grid is wired only while the
        // fragment still has a context. Each non-null delivery attaches another touch helper and
        // re-adds the child click id.
        viewModel.launchUI { MyEntranceTypeObserver(viewModel) { list ->
            if (list != null) {
                myList.clear()
                myList.addAll(list)
                if (context != null) {
                    // The drag callback gets the delivered list object, not myList.
                    val helper: ItemTouchHelper = CustomItemTouchHelper(EntranceDragCallback(this@QuickEntranceSetFragment, list))
                    helper.attachToRecyclerView(binding?.mRvMyEntrance)
                    binding?.mRvMyEntrance?.adapter = mMyAdapter
                    val manager = FullyGridLayoutManager(context, 3, 1, false)
                    binding?.mRvMyEntrance?.layoutManager = manager
                    mMyAdapter.addChildClickViewIds(R.id.tvClose)
                    // Deletes the tapped entry from the chosen grid; nothing is saved until the
                    // complete button is pressed.
                    mMyAdapter.setOnItemChildClickListener { _, _, position ->
                        mMyAdapter.removeAt(position)
                    }
                }
            }
        }.observe() }
        viewModel.launchUI { EntranceTypeListTask(viewModel) { list ->
            if (list != null) {
                // A fresh adapter on the loaded list replaces the one built from the arguments.
                // initAllEntrance then binds it to the grid and sets its click listener again.
                mAllAdapter = QuickEntranceAllAdapter(list)
                initAllEntrance()
            }
        }.observe() }
        viewModel.loadMyEntranceTypes()
        viewModel.loadEntranceTypeList()
    }

    fun initAllEntrance() {
        val manager = FullyGridLayoutManager(context, 3, 1, false)
        binding?.mRvAllEntrance?.layoutManager = manager
        binding?.mRvAllEntrance?.adapter = mAllAdapter
        mAllAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAllAdapter.data[position]
            // Duplicates are found with the bean's equals, so an entry already chosen is not added
            // twice.
            if (!mMyAdapter.data.contains(bean)) {
                mMyAdapter.addData(bean)
            }
        }
    }

    fun removeSelf() {
        // Assumes the fragment's context is a FragmentActivity. commitAllowingStateLoss lets the
        // removal go through even after the activity has saved its state.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
