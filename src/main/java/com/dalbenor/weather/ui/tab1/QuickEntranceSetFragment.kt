package com.dalbenor.weather.ui.tab1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import bus.EventBusUtils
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
import params.RequestParams
import request.TypedRequestParams
import toast.ToastUtils2

/**
 * Editing screen for quick entrances: one grid holds the user's chosen entries, the other all
 * available ones.
 */
class QuickEntranceSetFragment : Fragment() {

    var binding: FragmentQuickEntranceSetBinding? = null
    val viewCache: LinkedHashMap<Any, Any> = linkedMapOf<Any, Any>()
    lateinit var viewModel: Tab1ViewModel
    lateinit var mMyAdapter: QuickEntranceMyAdapter
    lateinit var mAllAdapter: QuickEntranceAllAdapter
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
        // The "my" and "all" arguments are optional; when absent, the lists start empty until the
        // loads below return.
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
        binding?.tvComplete?.setOnClickListener {
            // The host must be a FragmentActivity. State loss is allowed so the sheet can still
            // close after state has been saved.
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        // Swallows clicks on the sheet so they don't reach the views behind it
        binding?.mainBottomSheet?.setOnClickListener { }
        viewModel = ViewModelProvider(this)[Tab1ViewModel::class.java]
        // On a successful save, post an event with empty data, show a toast, then close this
        // sheet.
        viewModel.launchUI(SetEntranceTypeListObserver(viewModel, { _: String? ->
            val a: RequestParams = TypedRequestParams<Any>()
            a.data = ""
            EventBusUtils.post(a)
            ToastUtils2.show(ToastUtils2.app, "修改完成")
            removeSelf()
        }, null))
        viewModel.launchUI(SetEntranceErrorObserver(viewModel, { message: String? ->
            if (message != null) {
                ToastUtils2.show(ToastUtils2.app, message)
            }
        }, null))
        mMyAdapter = QuickEntranceMyAdapter(myList)
        mAllAdapter = QuickEntranceAllAdapter(allList)
        initAllEntrance()
        // Computed once from the current entries. A null id becomes "0", so ids "3", null, "7"
        // give "3,0,7".
        myIds = mMyAdapter.data.joinToString(",") {
            it.id ?: "0"
        }
        viewModel.launchUI(MyEntranceTypeObserver(viewModel, { list: ArrayList<QuickEntranceBean>? ->
            if (list != null) {
                myList.clear()
                myList.addAll(list)
                // The result can arrive after the fragment is detached; without a context, the
                // grid is left unbound.
                if (context != null) {
                    val helper: ItemTouchHelper = CustomItemTouchHelper(EntranceDragCallback(this, list))
                    helper.attachToRecyclerView(binding?.mRvMyEntrance)
                    binding?.mRvMyEntrance?.adapter = mMyAdapter
                    val manager = FullyGridLayoutManager(context, 3, 1, false)
                    binding?.mRvMyEntrance?.layoutManager = manager
                    mMyAdapter.addChildClickViewIds(R.id.tvClose)
                    mMyAdapter.setOnItemChildClickListener { _, _, position ->
                        mMyAdapter.removeAt(position)
                    }
                }
            }
        }, null))
        viewModel.launchUI(EntranceTypeListTask(viewModel, { list: ArrayList<QuickEntranceBean>? ->
            if (list != null) {
                // The loaded list gets a new adapter, so initAllEntrance runs again to attach it
                // and its click handler.
                mAllAdapter = QuickEntranceAllAdapter(list)
                initAllEntrance()
            }
        }, null))
        // Loads start only after every observer above is registered.
        viewModel.loadMyEntranceTypes()
        viewModel.loadEntranceTypeList()
    }

    fun initAllEntrance() {
        val manager = FullyGridLayoutManager(context, 3, 1, false)
        binding?.mRvAllEntrance?.layoutManager = manager
        binding?.mRvAllEntrance?.adapter = mAllAdapter
        // Adds the tapped entry only if it is not already chosen; the check relies on
        // QuickEntranceBean equality.
        mAllAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAllAdapter.data[position]
            if (!mMyAdapter.data.contains(bean)) {
                mMyAdapter.addData(bean)
            }
        }
    }

    fun removeSelf() {
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
