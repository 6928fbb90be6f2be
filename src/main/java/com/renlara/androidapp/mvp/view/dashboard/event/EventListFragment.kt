/*
 * Shows the driving events for the asset id stored in preferences as a vertical list, and opens an
 * event map when an item is clicked. On view creation it attaches itself to the injected presenter
 * and requests events with empty start and end. The presenter then calls back with loading and
 * showData. Item clicks arrive as UIEvent messages. Two app-wide live counters also feed a text
 * view and a badge on the activity's second menu item.
 */
package com.renlara.androidapp.mvp.view.dashboard.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.response.EventListResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.dashboard.event.eventmap.EventMapFragment
import com.renlara.androidapp.util.adapter.EventAdapter
import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener
import kotlinx.android.synthetic.main.fragment_event.view.*
import java.util.ArrayList
import javax.inject.Inject

class EventListFragment : BaseFragment(), EventContract.EventView, UIEventListener {

    lateinit var rootView: View

    @Inject
    lateinit var mMainPresenter: EventPresenter<EventContract.EventView>
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    private lateinit var mAdapter: EventAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    var list: ArrayList<Any> = ArrayList()

    /**
     * Created once per fragment, so every click reuses the same map instance and isAdded can tell
     * whether it is already shown.
     */
    private val eventMapFragment = EventMapFragment.newInstance("EventMapFragment")

    companion object {
        const val KEY = "EventListFragment"
        fun newInstance(fragmentName: String): EventListFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            val fragment = EventListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returning true marks one of these two event names as consumed; any other name returns false.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {
        return when (uiEvent.what) {

            "cl_ItemEvent.adapter.click" -> {
                val bundle = Bundle()
                val allExtras = uiEvent.allExtras
                // Open the map once and forward the clicked item's extras to it
                if (!eventMapFragment.isAdded) {
                    multipleStackNavigator!!.start(eventMapFragment)
                    // The extras are reposted under a new event name only after the map is
                    // started. Once the map is added, later clicks are consumed with no navigation
                    // and no repost.
                    UIEvent("clIItemEventByEventId.click").putAll(allExtras)
                        .post(this)
                }
                true
            }

            "cl_events.click" -> {
                true
            }

            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_event, container, false)
        // Attaching must come before the request, because getEventList immediately calls
        // showLoading on the attached view.
        mMainPresenter.onAttach(this)
        mMainPresenter.getEventList(
            preferencesHelper.getString("asset_id").toString(),
            "",
            ""
        )
        setHasOptionsMenu(true)

        (activity as BaseActivity).applicationContext.let {
            (it as IGIApp).rolllingCount.observe(this, Observer { rolllingCount ->
                val total_rolllingCount = rolllingCount.replace("score", "")
                rootView.tv_rollback.text = total_rolllingCount
            })

        }
        return rootView
    }

    override fun showData(data: EventListResponse) {
        // The count is dataList size minus eventList size; for example, 10 and 3 give "7 DRIVING
        // EVENTS FOR ".
        rootView.tv_event_count.text = "${data.dataList.size - data.eventList.size}" +
                " DRIVING EVENTS FOR "
        mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rootView.rv_event_list.layoutManager = mLayoutManager
        list.clear()

        // Each response builds a new layout manager and adapter, so the shown list is replaced as
        // a whole.
        mAdapter = EventAdapter(data.dataList, context)

        rootView.rv_event_list.adapter = mAdapter

    }

    override fun showError(error: String) {
    }

    override fun showLoading() {
        // The progress indicator is toggled only while the fragment has an activity.
        if (activity != null) (activity as BaseActivity).progress(true)

    }

    override fun hideLoading() {
        if (activity != null) (activity as BaseActivity).progress(false)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared: it sets the title and back button, tags and shows
        // the second menu item, and hides the first.
        activity!!.setTitle("Events Detail")
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).applicationContext.let {
            (it as IGIApp).notifyCount.observe(this, Observer { notifyCount ->
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(notifyCount))
            })

        }
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE


    }
}
