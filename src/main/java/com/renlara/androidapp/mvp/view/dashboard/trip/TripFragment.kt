/*
 * Shows a vehicle's trips with an overall rating and score, and lets the user narrow the list by a
 * preset period or a custom date range picked in a bottom-sheet filter. Every load goes through
 * TripPresenter.getTripList with the stored asset_id and a start and end date, where empty strings
 * mean no date filter. Results come back through showLoading, hideLoading and showData, which
 * rebuilds the list and animates the star image, rating bar and gauge. The preset choice is kept
 * in the trip_filter preference, while picked dates are kept in locals of onCreateView that the
 * pickers and text watchers share. Date fields and preset radios clear each other, so only one
 * kind of criterion is active at a time. onCreateView must run before the other callbacks, because
 * it attaches the presenter and sets rootView and bottomSheetBehavior.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.Time
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Animate
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Notify
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.EnglishNumberToWords
import com.renlara.androidapp.util.adapter.TripAdapter
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.CustomRadioButton
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.StarImage
import com.tenclouds.gaugeseekbar.GaugeSeekBar
import com.trendyol.medusalib.navigator.Navigator

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import kotlinx.android.synthetic.main.fragment_trip.view.*

import java.util.Calendar

import javax.inject.Inject

/**
 * Implements the presenter's view contract, the rating-bar listener, the navigator's back hook,
 * the UIEvent bus listener and the map info-window click listener, so all of these callbacks land
 * in this one fragment.
 */
class TripFragment : BaseFragment(), TripContract.TripView, SimpleRatingBar.OnRatingBarChangeListener,
    Navigator.OnGoBackListener, UIEventListener, GoogleMap.OnInfoWindowClickListener {

    @Inject
    lateinit var mMainPresenter: TripPresenter<TripContract.TripView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Assigned in onCreateView; every later callback and the WaitForAPI runnable look views up
     * through it.
     */
    lateinit var rootView: View

    /**
     * Created once per fragment instance and reused for every trip tap; onMessage checks isAdded
     * so the same instance is not started twice.
     */
    private val tripMapFragment = TripMapFragment.newInstance("TripMapFragment")
    /**
     * Set by showData to overallRating × 20 and read later by WaitForAPI, so the star animation
     * uses the latest response even though it runs a second after the data arrives.
     */
    var ratingValue: Double = 0.0
    /**
     * Set by showData from rollingDaysCount; updateFilter turns it into words for the "… DAYS
     * SCORE" label on reset and fallback loads.
     */
    var scoreNumber: Int = 0
    /**
     * Built in onCreateView from filter_bottom_sheet; every use dereferences it with !!, so
     * callers depend on the view having been created.
     */
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * True only between a press of the reset button and the next sheet state other than collapsed;
     * while it is true, search reloads the list with no date filter instead of reading the fields.
     */
    private var filter_reset: Boolean = false
    private lateinit var mAdapter: TripAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Any info window on the map is closed as soon as it is tapped; the marker must be non-null
     * because of the !!.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        marker!!.hideInfoWindow()
    }

    /**
     * Passes 0, the whole part of ratingValue and 2000 to StarImage.setProgress; the value is read
     * when the runnable runs, not when the runnable is built.
     */
    private val WaitForAPI = Runnable { rootView.findViewById<StarImage>(R.id.star_pro).setProgress(0, ratingValue.toInt(), 2000) }

    /**
     * Handles bus events by name: true means the event was consumed here, false leaves it for
     * other listeners.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {

        when (uiEvent.what) {
            "clItemTrip.click" -> {

                val extras = uiEvent.allExtras

                if (!tripMapFragment.isAdded) {
                    // Pushes the map screen onto the current navigator stack only when it is not
                    // already attached, so repeated taps reuse it.
                    multipleStackNavigator!!.start(tripMapFragment)
                }

                // Re-posts the tap under a map-specific name with the same text and extras, so any
                // listener for "clItemTripForMap.click" gets the trip data after the map fragment
                // has been started.
                UIEvent("clItemTripForMap.click").setText(uiEvent.text).putAll(extras).post(this)

                return true
            }
            "cl_drive_events.click" -> {
                // Reloads the trip list for the stored asset with no date range.
                mMainPresenter.getTripList(preferencesHelper.getString("asset_id").toString(), "", "")
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_trip, container, false)

        setHasOptionsMenu(true)
        // Attaches before any listener can trigger getTripList, so presenter callbacks have a view
        // to report to.
        mMainPresenter.onAttach(this)

        // Clears any preset left from an earlier visit, so the screen starts unfiltered.
        preferencesHelper.putString("trip_filter", "")

        // These locals are captured by the picker and watcher lambdas below and live as long as
        // those listeners do. startDateMilliSecond stays 0 until a start date is picked, which is
        // what the end-date guard tests.
        var startDateMilliSecond: Long = 0
        var startDate: CharSequence? = null
        var endDate: CharSequence? = null

        rootView.et_start_date.setOnClickListener {
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(activity as BaseActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val time = Time()
                // Kotlin's indexed-assignment operator calls Time.set(monthDay, month, year); for
                // example, picking 5 March 2021 gives set(5, 2, 2021), because months are
                // zero-based.
                time[dayOfMonth, monthOfYear] = year
                val millis = time.toMillis(true)
                startDateMilliSecond = millis
                // Formats as "dd MMM, yyyy" (for example "05 Mar, 2021"); updateFilter parses this
                // same pattern back, so the two must match.
                startDate = DateFormat.format("dd MMM, yyyy", millis)
                rootView.findViewById<CustomEditText>(R.id.et_start_date).setText(startDate)

            }, mYear, mMonth, mDay)
            datePickerDialog.show()
        }

        // Keeps the field showing only the last picked start date: non-empty text is replaced by
        // startDate, and any typed change clears the preset radio and the error.
        rootView.et_start_date.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // The watcher removes itself before calling setText and re-adds itself
                    // afterwards, because setText would otherwise call afterTextChanged again and
                    // loop.
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).removeTextChangedListener(this)
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).setText(startDate)
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).addTextChangedListener(this)
                }

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing or picking a date unchecks the presets. clearCheck fires the radio
                // listener with -1, which that listener ignores, so the date field is not wiped in
                // return.
                if (s.isNotEmpty()) {
                    rootView.findViewById<RadioGroup>(R.id.rg_filter).clearCheck()
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

        })

        rootView.et_end_date.setOnClickListener {

            // An end date can only be picked after a start date, because the picker's minimum is
            // set from the start millis.
            if (startDateMilliSecond > 0) {
                val c = Calendar.getInstance()
                val mYear = c.get(Calendar.YEAR)
                val mMonth = c.get(Calendar.MONTH)
                val mDay = c.get(Calendar.DAY_OF_MONTH)

                val endDatePickerDialog = DatePickerDialog(activity as BaseActivity, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                    val time1 = Time()
                    time1[dayOfMonth, monthOfYear] = year
                    val millis1 = time1.toMillis(true)
                    endDate = DateFormat.format("dd MMM, yyyy", millis1)
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).setText(endDate)
                }, mYear, mMonth, mDay)

                if (startDateMilliSecond > 0) {
                    // Stops the end picker from offering days before the chosen start date.
                    endDatePickerDialog.datePicker.minDate = startDateMilliSecond
                }
                endDatePickerDialog.show()
            } else {
                Toast.makeText(context, "Please select start date", Toast.LENGTH_LONG).show()
            }
        }

        // Same guard as the start field, applied to endDate: non-empty text is forced back to the
        // last picked end date, with removal before setText to avoid recursion.
        rootView.et_end_date.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).removeTextChangedListener(this)
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).setText(endDate)
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).addTextChangedListener(this)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    rootView.findViewById<RadioGroup>(R.id.rg_filter).clearCheck()
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

        })

        // Both date watchers ignore empty text, so clearing the fields here does not touch the
        // radio group.
        rootView.findViewById<CustomEditText>(R.id.et_start_date).setText("")
        rootView.findViewById<CustomEditText>(R.id.et_end_date).setText("")

        when (preferencesHelper.getString("trip_filter")) {
            "TODAY" -> rootView.findViewById<RadioGroup>(R.id.rg_filter).check(R.id.filter_today)
            "WEEK" -> rootView.findViewById<RadioGroup>(R.id.rg_filter).check(R.id.filter_week)
            "MONTH" -> rootView.findViewById<RadioGroup>(R.id.rg_filter).check(R.id.filter_month)
            "YEAR" -> rootView.findViewById<RadioGroup>(R.id.rg_filter).check(R.id.filter_year)
            else -> {
                rootView.findViewById<RadioGroup>(R.id.rg_filter).clearCheck()
            }
        }

        rootView.btn_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                updateFilter()
            }
        })

        rootView.rg_filter.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // clearCheck reports -1; skipping it lets date edits uncheck the radios without
                // wiping the dates.
                if (checkedId != -1) {
                    val radio = group?.findViewById<View>(checkedId) as RadioButton
                    // The radio's view tag (for example "WEEK") becomes the stored preset that
                    // updateFilter switches on.
                    preferencesHelper.putString("trip_filter", radio.tag.toString())

                    // Choosing a preset blanks both date fields and their errors, so a preset and
                    // a custom range are never both set.
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).setText("")
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).setText("")
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).error = null
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).error = null
                }
            }

        })

        /*
            filter section actions
         */

        rootView.filter_close_btn.setOnClickListener(object : View.OnClickListener {
            // Runs the same steps as updateFilterBottomSheet(false): it collapses the sheet, shows
            // the activity's bottom bar and hides both shades.
            override fun onClick(v: View?) {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                (activity as BaseActivity).baseBottomBarVisibility(true)
                view!!.findViewById<AppCompatImageView>(R.id.trip_bottom_sheet_shade).visibility = View.GONE
                (activity as BaseActivity).base_toolbar_shade!!.visibility = View.GONE
            }

        })

        // Clears both dates, the presets and the stored filter, marks filter_reset, restores the
        // default label, closes the sheet and reloads without dates.
        rootView.filter_reset_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                rootView.findViewById<CustomEditText>(R.id.et_start_date).setText("")
                rootView.findViewById<CustomEditText>(R.id.et_end_date).setText("")

                rootView.findViewById<CustomEditText>(R.id.et_start_date).error = null
                rootView.findViewById<CustomEditText>(R.id.et_end_date).error = null

                rootView.findViewById<RadioGroup>(R.id.rg_filter).clearCheck()
                preferencesHelper.putString("trip_filter", "")
                filter_reset = true
                rootView.findViewById<CustomTextView>(R.id.overview_text).text = "FIFTEEN DAYS Score"
                updateFilterBottomSheet(false)
                mMainPresenter.getTripList(preferencesHelper.getString("asset_id").toString(), "", "")
            }

        })

        // The sheet callback keeps the activity's bottom bar and shades in step when the user
        // drags the sheet closed, not only when code closes it.
        bottomSheetBehavior = BottomSheetBehavior.from(rootView.findViewById<ConstraintLayout>(R.id.filter_bottom_sheet))
        bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        (activity as BaseActivity).baseBottomBarVisibility(true)
                        view!!.findViewById<AppCompatImageView>(R.id.trip_bottom_sheet_shade).visibility = View.GONE
                        (activity as BaseActivity).base_toolbar_shade!!.visibility = View.GONE
                    }
                    else -> {
                        // Any state other than collapsed (dragging, settling or expanded) ends the
                        // reset mode, so a later search reads the fields again.
                        filter_reset = false
                    }
                }
            }
        })

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // First load uses no date range; the rating listener is registered here so that
        // onRatingChanged can update the numeric label for the rating bar.
        mMainPresenter.getTripList(preferencesHelper.getString("asset_id").toString(), "", "")
        rootView.dash_overall_rating_star.setOnRatingBarChangeListener(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // If the menu is rebuilt while the filter is open, this re-applies the expanded layout:
        // the bottom bar is hidden and the shades are shown.
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            updateFilterBottomSheet(true)
        }
        (activity as BaseActivity).showBackButton(true)
        activity!!.title = "My Trip"

        (activity as BaseActivity).fragmentCanExit = false

        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount
            .observe(this, Observer {
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(it))
            })

        (activity as BaseActivity).menuItemTwo.setTag("notify")

        (activity as BaseActivity).menuItemOne.setImageDrawable((activity as BaseActivity).resources.getDrawable(R.drawable.ic_settigns_bars))

        (activity as BaseActivity).menuItemOne.setOnClickListener(View.OnClickListener {

            // The first menu item acts as the filter toggle: it opens the sheet unless it is
            // already expanded, in which case it closes it.
            if (bottomSheetBehavior!!.state != BottomSheetBehavior.STATE_EXPANDED) {
                updateFilterBottomSheet(true)
            } else {
                updateFilterBottomSheet(false)
            }

        })

        (activity as BaseActivity).menuItemOne.setVisibility(View.VISIBLE)
        (activity as BaseActivity).menuItemTwo.setVisibility(View.VISIBLE)

        // The vehicle_changed flag is used once: it is reset before reloading, so the list
        // refreshes only once per change; a missing value would throw at !!.
        val condition = preferencesHelper.getBoolean("vehicle_changed")!!
        if (condition) {
            preferencesHelper.putBoolean("vehicle_changed", false)
            mMainPresenter.getTripList(preferencesHelper.getString("asset_id").toString(), "", "")
        }

    }

    /**
     * A back press while the filter is expanded collapses the sheet and returns false; in every
     * other state it returns true.
     */
    override fun onGoBack(): Boolean {

        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            updateFilterBottomSheet(false)
            return false
        } else {
            return true
        }
    }

    override fun showLoading() {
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

    /**
     * Rebuilds the whole list on every response with a new layout manager and adapter, replacing
     * earlier results. The empty-state label is shown only when tripList is null or empty.
     */
    override fun showData(data: BaseModel<TripListResponse>) {

        if (data.data?.tripList.isNullOrEmpty()) {
            rootView.findViewById<CustomTextView>(R.id.tv_trips_no_item).visibility = View.VISIBLE
        } else {
            rootView.findViewById<CustomTextView>(R.id.tv_trips_no_item).visibility = View.GONE
        }

        mLayoutManager = LinearLayoutManager(activity as BaseActivity, LinearLayoutManager.VERTICAL, false)
        rootView.findViewById<RecyclerView>(R.id.rv_trip).layoutManager = mLayoutManager
        mAdapter = TripAdapter(data.data!!.dataList, context)
        rootView.findViewById<RecyclerView>(R.id.rv_trip).adapter = mAdapter

        // overallRating feeds three widgets. For example, a rating of 4.0 gives ratingValue 80.0
        // for the star image, and a rating-bar value of 0.04, which onRatingChanged turns back
        // into "4.0".
        ratingValue = (data.data?.overallRating?.times(20))!!
        rootView.dash_overall_rating_star.rating = (data.data!!.overallRating!!.toFloat() / 100F)
        // Delays the star animation by 1000 ms; WaitForAPI then reads the ratingValue that was
        // just stored.
        Handler().postDelayed(WaitForAPI, 1000)

        scoreNumber = data.data?.rollingDaysCount!!

        // Animates the gauge from 0 to overallScore / 100; a score of 75 ends at 0.75.
        Animate.progressAnimate(rootView.findViewById<GaugeSeekBar>(R.id.gaugeSeekBar), 0F, (data.data!!.overallScore!!.toFloat() / 100F))

    }

    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
        // Multiplies by 100 to undo the division in showData, and keeps one decimal for the text
        // label.
        val ratingString = String.format("%.1f", rating * 100)

        when (simpleRatingBar) {
            rootView.dash_overall_rating_star -> rootView.dash_overall_rating.text = ratingString
        }
    }

    /**
     * This is the single place that sets both sheet states from code. Each state is applied
     * together with the activity's bottom-bar visibility and the fragment and toolbar shades, so
     * these stay consistent.
     */
    private fun updateFilterBottomSheet(expand: Boolean) {

        if (expand) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            (activity as BaseActivity).baseBottomBarVisibility(false)
            view!!.findViewById<AppCompatImageView>(R.id.trip_bottom_sheet_shade).visibility = View.VISIBLE
            (activity as BaseActivity).base_toolbar_shade!!.visibility = View.VISIBLE
        } else {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            (activity as BaseActivity).baseBottomBarVisibility(true)
            view!!.findViewById<AppCompatImageView>(R.id.trip_bottom_sheet_shade).visibility = View.GONE
            (activity as BaseActivity).base_toolbar_shade!!.visibility = View.GONE
        }

    }

    /**
     * Chooses the query in priority order: reset mode first, then a full custom range, then a lone
     * date (which only shows an error), then a checked preset. With nothing set, it asks the user
     * for criteria.
     */
    private fun updateFilter() {

        if (filter_reset) {
            mMainPresenter.getTripList(preferencesHelper.getString("asset_id").toString(), "", "")
            // scoreNumber comes from the last response, so this label uses whatever rolling period
            // that response reported.
            rootView.findViewById<CustomTextView>(R.id.overview_text).text = EnglishNumberToWords.convert(scoreNumber) + " DAYS SCORE"
            updateFilterBottomSheet(false)
        } else {

            val startDate = rootView.findViewById<CustomEditText>(R.id.et_start_date).text
            val endDate = rootView.findViewById<CustomEditText>(R.id.et_end_date).text

            if (!startDate.isNullOrEmpty()) {

                if (!endDate.isNullOrEmpty()) {
                    // Converts both dates from the displayed "dd MMM, yyyy" form to
                    // "yyyy-MM-dd'T'HH:mm:ss" before sending, so "05 Mar, 2021" becomes a
                    // timestamp string for that day.
                    mMainPresenter.getTripList(
                        preferencesHelper.getString("asset_id").toString(),
                        Helper.formatDate(startDate.toString(), "dd MMM, yyyy", "yyyy-MM-dd'T'HH:mm:ss"),
                        Helper.formatDate(endDate.toString(), "dd MMM, yyyy", "yyyy-MM-dd'T'HH:mm:ss"))
                    rootView.findViewById<CustomTextView>(R.id.overview_text).text = "CUSTOM SCORE"
                    updateFilterBottomSheet(false)
                } else
                    rootView.findViewById<CustomEditText>(R.id.et_end_date).error = "Please select End Date"

            } else if (!endDate.isNullOrEmpty()) {

                if (startDate.isNullOrEmpty())
                    rootView.findViewById<CustomEditText>(R.id.et_start_date).error = "Please select Start Date"

            } else {

                val today = rootView.findViewById<CustomRadioButton>(R.id.filter_today)
                val week = rootView.findViewById<CustomRadioButton>(R.id.filter_week)
                val month = rootView.findViewById<CustomRadioButton>(R.id.filter_month)
                val year = rootView.findViewById<CustomRadioButton>(R.id.filter_year)

                // Presets are queried only when a radio is actually checked. The stored
                // trip_filter picks the range, so it must match the checked radio's tag.
                if (today.isChecked || week.isChecked || month.isChecked || year.isChecked) {
                    updateFilterBottomSheet(false)

                    when (preferencesHelper.getString("trip_filter")) {
                        "TODAY" -> {
                            // Today uses the current custom date as both the start and the end of
                            // the range.
                            mMainPresenter.getTripList(
                                preferencesHelper.getString("asset_id").toString(),
                                DateTime.getCurrentCustomDate(),
                                DateTime.getCurrentCustomDate())
                            rootView.findViewById<CustomTextView>(R.id.overview_text).text = "TODAY'S SCORE"
                        }
                        "WEEK" -> {
                            // Week, month and year move the start back by 7, 30 or 365 days from
                            // the current date; the end is always the current custom date.
                            mMainPresenter.getTripList(
                                preferencesHelper.getString("asset_id").toString(),
                                DateTime.addDay(DateTime.getCurrentDate(), -7).toString(),
                                DateTime.getCurrentCustomDate())
                            rootView.findViewById<CustomTextView>(R.id.overview_text).text = "WEEKLY SCORE"
                        }
                        "MONTH" -> {
                            mMainPresenter.getTripList(
                                preferencesHelper.getString("asset_id").toString(),
                                DateTime.addDay(DateTime.getCurrentDate(), -30).toString(),
                                DateTime.getCurrentCustomDate()
                            )
                            rootView.findViewById<CustomTextView>(R.id.overview_text).text = "MONTHLY SCORE"
                        }
                        "YEAR" -> {
                            mMainPresenter.getTripList(
                                preferencesHelper.getString("asset_id").toString(),
                                DateTime.addDay(DateTime.getCurrentDate(), -365).toString(),
                                DateTime.getCurrentCustomDate()
                            )
                            rootView.findViewById<CustomTextView>(R.id.overview_text).text = "YEARLY SCORE"
                        }
                        else -> {
                            // Used when a radio is checked but the stored preset matches none of
                            // the tags: it loads the last 7 days and labels the result with
                            // scoreNumber in words.
                            mMainPresenter.getTripList(
                                preferencesHelper.getString("asset_id").toString(),
                                DateTime.addDay(DateTime.getCurrentDate(), -7).toString(),
                                DateTime.getCurrentCustomDate()
                            )
                            rootView.findViewById<CustomTextView>(R.id.overview_text).text =
                                EnglishNumberToWords.convert(scoreNumber) + " DAYS SCORE"
                        }
                    }

                } else
                    Notify.Toast("Please Enter Search Criteria")

            }
        }
    }

    /**
     * The name passed to newInstance is stored in the arguments under KEY, so it survives fragment
     * re-creation.
     */
    companion object {
        const val KEY = "TripFragment"

        fun newInstance(fragmentName: String): TripFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)

            val fragment = TripFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
