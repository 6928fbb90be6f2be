/*
 * Shows the events of one event type for an asset: a gauge, a rating, a colored bar, a trip list,
 * an event count and the total distance. onCreateView inflates rootView and attaches the
 * presenter. When onMessage gets a dashboard click, it fills the header from the event text and
 * asks the presenter for the list. The presenter answers through showData, which fills the
 * RecyclerView. An item click opens the single TripMapFragment and posts the item's data on as a
 * new event. The fields rootView, title and list are shared between these callbacks.
 */
package com.renlara.androidapp.mvp.view.dashboard.eventtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Animate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment
import com.renlara.androidapp.util.adapter.EventTypeAdapter
import com.renlara.androidapp.util.widget.CustomTextView

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.ceil

class EventTypeListFragment : BaseFragment(), EventTypeContract.EventTypeView, UIEventListener {

    private lateinit var mAdapter: EventTypeAdapter

    @Inject
    lateinit var mMainPresenter: EventTypePresenter<EventTypeContract.EventTypeView>


    private lateinit var mLayoutManager: LinearLayoutManager

    lateinit var rootView: View

    /**
     * Holds the trips from every event day in the last response. It is cleared at the start of
     * each showData, and its size drives the "N Events" label. The adapter itself is built from
     * data.dataList, not from this list.
     */
    var list = ArrayList<Any>()

    /**
     * Created once with the fragment. The isAdded check in onMessage uses this same instance, so
     * the map is not started while it is already added.
     */
    private val tripMapFragment = TripMapFragment.newInstance("TripMapFragment")

    /**
     * Set in onMessage and applied again in onPrepareOptionsMenu, so the toolbar title is restored
     * whenever the menu is prepared.
     */
    var title: String = ""

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    companion object {
        /**
         * Stores fragmentName in the arguments Bundle under KEY.
         */
        fun newInstance(fragmentName: String): EventTypeListFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = EventTypeListFragment()
            fragment.arguments = args
            return fragment
        }

        const val KEY = "EventTypeListFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_event_type, container, false)
        // The presenter is attached right after rootView is inflated, before any message can call
        // getEventTypeList or showData.
        mMainPresenter.onAttach(this)

        setHasOptionsMenu(true)

        val counterRepository = (activity as BaseActivity).applicationContext as IGIApp
        counterRepository.rolllingCount.observe(this) { _ ->
        }




        return rootView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // activity!! throws if the fragment is not attached when the menu is prepared.
        activity!!.setTitle(title)
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).menuItemTwo.tag = "notify"
       (activity as BaseActivity).fragmentCanExit = false

        val counterRepository = (activity as BaseActivity).applicationContext as IGIApp
        // Observed with this fragment as lifecycle owner. Each new notifyCount value redraws the
        // badge image on menuItemTwo.
        counterRepository.notifyCount.observe(this) { i ->
            (activity as BaseActivity).menuItemTwo.setImageDrawable(
                (activity as BaseActivity).baseBadge(
                    i
                )
            )
        }


        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE

    }

    override fun onMessage(uiEvent: UIEvent): Boolean {
        // Returns true only for the two handled event names, so any other event is left for other
        // listeners.
        return when (uiEvent.what) {
            "clIDashViolation.click" -> {

                // The text holds '#'-separated fields: title, type and score. For
                // "Over\nSpeed#start#60" the title becomes "Over Speed". A text with fewer than
                // three fields throws IndexOutOfBoundsException further down.
                activity!!.title = uiEvent.text.split("#")[0].replace("\n", " ")
                title = uiEvent.text.split("#")[0].replace("\n", " ")

                // The type "start" shows the disclaimer and adds an asterisk to the heading. Any
                // other type hides the disclaimer.
                if (uiEvent.text.split("#")[1] == "start") {
                    rootView.findViewById<CustomTextView>(R.id.tv_disclaimer).visibility = View.VISIBLE
                    rootView.findViewById<CustomTextView>(R.id.tv_violation_type).text = uiEvent.text.split("#")[0].replace("\n"," ")+"*"
                } else {
                    rootView.findViewById<CustomTextView>(R.id.tv_disclaimer).visibility = View.GONE
                    rootView.findViewById<CustomTextView>(R.id.tv_violation_type).text = uiEvent.text.split("#")[0].replace("\n"," ")
                }

                // The asset id is read from preferences, the type is field 1, and the last two
                // arguments are passed empty.
                mMainPresenter.getEventTypeList("${preferencesHelper.getString("asset_id")}", uiEvent.text.split("#")[1],"","")

                var rotationSpeedOver: Float = uiEvent.text.split("#")[2].toFloat()
                // Maps a score of 0–100 onto -90°..90°: 50 gives 0°, 100 gives 90° and 20 gives
                // -54°. The needle is rotated from -90f to that angle.
                rotationSpeedOver = (rotationSpeedOver - 50) * 1.80f
                Animate.rotateThis(
                    rootView.findViewById<AppCompatImageView>(R.id.over_speed_needle_over),
                    800,
                    -90f,
                    rotationSpeedOver
                )


                // Scores map inversely to 0–5 stars: 30 gives (100-30)/20 = 3.5 and 100 gives 0. A
                // non-numeric field 2 throws NumberFormatException.
                rootView.findViewById<SimpleRatingBar>(R.id.over_speed_rating_over).rating =
                    (100 - uiEvent.text.split("#")[2].toFloat()) / 20
                // The bands are below 22 blue, 22 to under 57 green, 57 to under 79 yellow, and 79
                // to under 101 red. A score of 101 or more leaves the drawable unchanged.
                if (uiEvent.text.split("#")[2].toFloat() < 22) {
                    rootView.findViewById<ProgressBar>(R.id.over_speed_horizontal_progress_bar).progressDrawable =
                        resources.getDrawable(R.drawable.progressbar_blue)
                } else if (uiEvent.text.split("#")[2].toFloat() >= 22 && uiEvent.text.split(
                        "#"
                    )[2].toFloat() < 57
                ) {
                    rootView.findViewById<ProgressBar>(R.id.over_speed_horizontal_progress_bar).progressDrawable =
                        resources.getDrawable(R.drawable.progressbar_green)
                } else if (uiEvent.text.split("#")[2].toFloat() >= 57 && uiEvent.text.split(
                        "#"
                    )[2].toFloat() < 79
                ) {
                    rootView.findViewById<ProgressBar>(R.id.over_speed_horizontal_progress_bar).progressDrawable =
                        resources.getDrawable(R.drawable.progressbar_yellow)
                } else if (uiEvent.text.split("#")[2].toFloat() >= 79 && uiEvent.text.split(
                        "#"
                    )[2].toFloat() < 101
                ) {
                    rootView.findViewById<ProgressBar>(R.id.over_speed_horizontal_progress_bar).progressDrawable =
                        resources.getDrawable(R.drawable.progressbar_red)
                }

                true
            }
            "clIItemEvent.click" -> {

                // The extras are copied into the event posted below, so the item's data travels
                // with it.
                val data = uiEvent.allExtras

                if (!tripMapFragment.isAdded) {
                    // multipleStackNavigator!! throws if it is null.
                    multipleStackNavigator!!.start(tripMapFragment)

                    // Re-posted under a new name with the same text and extras, after the map
                    // fragment is started.
                    UIEvent("clIItemEventByTripId.click").setText(uiEvent.text).putAll(data).post(this)
                }

                true
            }
            else -> false
        }

    }


    override fun showData(data: EventTypeResponse) {
        // A new layout manager is created on every response.
        mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rootView.findViewById<RecyclerView>(R.id.rv_over_speeding).layoutManager = mLayoutManager
        list.clear()

        mAdapter =
            EventTypeAdapter(data.dataList, this@EventTypeListFragment.context)
        var totalDist = 0.0
        // eventsList!! throws if it is null. Each day's distance is rounded up before summing, so
        // days of 1.2 and 2.1 km give 2 + 3 = 5 km, not 4. With an empty list the count label
        // keeps its old text and the total shows "0 km".
        for (eventDay in data.eventsList!!) {
            val distance = ceil(eventDay.totalDistanceTraveled)
            list.addAll(eventDay.trips)
            rootView.findViewById<CustomTextView>(R.id.tv_event_size).text = "${list.size} Events"
            totalDist = totalDist + distance
        }

        // Groups thousands, so 1234567 formats as "1,234,567" in locales that use a comma
        // separator.
        val decimalFormat = DecimalFormat("###,###,###")
        rootView.findViewById<CustomTextView>(R.id.tv_total_distance_travelled).text =
            decimalFormat.format(ceil(totalDist).toInt()) + " km"

        rootView.findViewById<RecyclerView>(R.id.rv_over_speeding).adapter = mAdapter
    }

    override fun showLoading() {
        // The activity is checked first, so a loading callback that arrives while detached does
        // nothing instead of failing the cast.
        if (activity != null) {
            (activity as BaseActivity).progress(true)
        }
    }

    override fun hideLoading() {
        if (activity != null) {
            (activity as BaseActivity).progress(false)
        }
    }

    override fun showError(error: String) {
    }

}
