/*
 * Displays one trip, or the vehicle's current position, on a map inside a fragment. The presenter
 * drives it through the TripMapView callbacks, and UI events from elsewhere drive it through
 * onMessage. onCreateView inflates the layout, three reusable info-window views, the timeline list
 * and the bottom sheet, attaches the presenter and requests the map; onMapReady stores the map and
 * hands it to the wrapper layout. A trip click asks the presenter for the trip map, which comes
 * back through showData as a path, violation markers, counts and a speed info window; a
 * car-location click comes back through showVehicleLocation as a status marker with share and
 * close buttons, zoom controls and a ripple. Both callbacks install their own info window adapter
 * on the shared map, so the most recent call decides how every marker's window renders.
 */
package com.renlara.androidapp.mvp.view.dashboard.trip.tripmap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Animate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.EventPointer
import com.renlara.androidapp.mvp.data.remote.model.response.MyCarLocationResponse
import com.renlara.androidapp.mvp.data.remote.model.response.TripMapResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.MapWrapperLayout
import com.renlara.androidapp.util.OnInfoWindowElemTouchListener
import com.renlara.androidapp.util.adapter.CustomPagerAdapter
import com.renlara.androidapp.util.adapter.TimeLineAdapter
import com.renlara.androidapp.util.adapter.model.TimeLineModel
import com.renlara.androidapp.util.extension.DateTimeUtils
import com.renlara.androidapp.util.extension.OrderStatus
import com.renlara.androidapp.util.extension.VectorDrawableUtils
import com.renlara.androidapp.util.mapripple.MapRipple
import com.renlara.androidapp.util.widget.CustomTextView

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * Acts as the presenter's view, the map-ready and info-window-click callback, and a
 * UIEventListener whose onMessage returns true only for the three event names it handles.
 */
class TripMapFragment : BaseFragment(), SimpleRatingBar.OnRatingBarChangeListener, TripMapContract.TripMapView, OnMapReadyCallback, UIEventListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Lateinit, so it must be injected before onCreateView calls onAttach; otherwise that access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mMainPresenter: TripMapPresenter<TripMapContract.TripMapView>
    private var viewPager: ViewPager? = null
    /**
     * Backing list shared with mAdapter: onCreateView clears it before building the adapter, and
     * the two trip-click branches of onMessage append a start entry and an end entry to it.
     */
    private val mDataList = ArrayList<TimeLineModel>()
    private lateinit var mAdapter: TimeLineAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Set in onCreateView; onMapReady, onMessage, showData and showVehicleLocation all find their
     * views through it, so none of them may run before onCreateView.
     */
    lateinit var rootview: View

    /**
     * Found and initialised in onMapReady; both info window adapters pass it the marker being
     * shown together with the view returned for it.
     */
    lateinit var mapWrapperLayout: MapWrapperLayout
    /**
     * Rebuilt from scratch on each showData call before the path points are added.
     */
    lateinit var lineOption: PolylineOptions
    /**
     * Assigned in showVehicleLocation from the response coordinate; the current-location button
     * and the ripple read it afterwards.
     */
    lateinit var myCarLocation: LatLng
    lateinit var mapFragment: SupportMapFragment
    /**
     * Overwritten for each drawn violation, so after showData it holds the last matched
     * violation's position.
     */
    lateinit var violationPoints: LatLng

    /**
     * Assigned only in onMapReady; reading it earlier throws, which is why showData tests
     * isInitialized first.
     */
    lateinit var mMap: GoogleMap
    /**
     * Speed info view for over-speed markers in showData. Like the two views below, it is inflated
     * once per onCreateView and reused for every marker, so its contents are overwritten each time
     * a window opens.
     */
    lateinit var infoWindow: ViewGroup
    /**
     * Returned for markers without a snippet, and for over-speed events with no limit and a speed
     * under 60.
     */
    lateinit var infoWindow2: ViewGroup
    /**
     * Car status view filled and returned by the adapter that showVehicleLocation installs.
     */
    lateinit var infoWindow3: ViewGroup

    /**
     * Both listeners are created in showVehicleLocation; its adapter calls setMarker on each
     * before returning infoWindow3, so a tap acts on the marker whose window is open.
     */
    lateinit var infoCloseButtonListener: OnInfoWindowElemTouchListener
    lateinit var infoShareButtonListener: OnInfoWindowElemTouchListener

    companion object {
        /**
         * Argument key under which newInstance stores the fragment name.
         */
        const val KEY = "TripMapFragment"

        /**
         * Builds the fragment with fragmentName placed under KEY in its arguments bundle.
         */
        fun newInstance(fragmentName: String): TripMapFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = TripMapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts true and is set to false by the car-location branch of onMessage.
     */
    var mBool = true
    /**
     * showVehicleLocation stops the previous ripple before it creates a new one, and onDestroyView
     * stops the current one, so at most one ripple made by this fragment keeps running.
     */
    var mapRipple: MapRipple? = null

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired on every creation, including re-creation from saved
        // state.
        rootview = inflater.inflate(R.layout.fragment_map_trip, container, false)

        // Inflated with no parent because these views are not attached to the layout; the info
        // window adapters return them to the map.
        val infoWindowUpdate = layoutInflater.inflate(R.layout.layout_event_info, null)
        infoWindow = infoWindowUpdate as ViewGroup
        val infoWindowEmpty = layoutInflater.inflate(R.layout.layout_empty_info, null)
        infoWindow2 = infoWindowEmpty as ViewGroup
        val carStatusInfoWindow = layoutInflater.inflate(R.layout.layout_car_status_info, null)
        infoWindow3 = carStatusInfoWindow as ViewGroup
        // Attached before any click event can start a request, so the presenter has a view to call
        // back.
        mMainPresenter.onAttach(this)
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        // Lets vector drawables be loaded from resources through the compat path on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)


        // mMap is assigned only in onMapReady. showData waits for it; showVehicleLocation
        // dereferences it, so it relies on the map being ready first.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        // onMapReady is invoked once the map is available; until then mMap stays unassigned.
        mapFragment.getMapAsync(this)


        val viewPager = rootview.findViewById(R.id.viewPager) as ViewPager
        // context!! throws if the fragment is detached, which does not hold during onCreateView.
        viewPager.setAdapter(CustomPagerAdapter(context!!))

        mLayoutManager = LinearLayoutManager(activity as BaseActivity, LinearLayoutManager.VERTICAL, false)
        rootview.findViewById<RecyclerView>(R.id.rv_map_trip).layoutManager = mLayoutManager

        // The list is a field and outlives the view, so clearing it keeps a re-created view from
        // showing entries left by an earlier one.
        mDataList.clear()
        mAdapter = TimeLineAdapter(mDataList)

        rootview.findViewById<RecyclerView>(R.id.rv_map_trip).adapter = mAdapter

        // BottomSheetBehavior.from throws IllegalArgumentException unless that layout carries a
        // BottomSheetBehavior in its layout params.
        val mBottomSheetBehavior = BottomSheetBehavior.from(rootview.findViewById(R.id.bottom_sheet_layout) as ConstraintLayout)

        rootview.findViewById<AppCompatImageButton>(R.id.btn_trip_bottom_sheet).setOnClickListener {
            // Toggles the bottom sheet between expanded and collapsed
            if (mBottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        return rootview
    }

    /**
     * Runs after onCreateView has inflated rootview, because getMapAsync is only called there
     * after inflation, so the lookup below finds the wrapper.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The second init argument is 59 dp converted to pixels by getPixelsFromDp.
        mapWrapperLayout = rootview.findViewById(R.id.map_relative_layout) as MapWrapperLayout
        // MapWrapperLayout initialization
        mapWrapperLayout.init(mMap, getPixelsFromDp(context!!, 39 + 20))
    }

    /**
     * Rounds dp times density to the nearest pixel by adding 0.5 before truncating: 59 dp at
     * density 2.75 gives 162.25 + 0.5 = 162.75, which becomes 162.
     */
    fun getPixelsFromDp(context: Context, dp: Int): Int {
        val scale = context.getResources().getDisplayMetrics().density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Reconfigures the host activity's toolbar each time the menu is prepared: back button shown,
     * title "My Map", first item hidden, second item tagged "notify" and shown, and
     * fragmentCanExit set to false.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        activity!!.setTitle("My Map")
        (activity as BaseActivity).menuItemTwo.setTag("notify")
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).getApplicationContext() as IGIApp).
                notifyCount.observe(this, Observer<Int> { integer ->
            (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(integer!!))
        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
    }


    /**
     * Rating bar changes are ignored.
     */
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {
    }

    /**
     * Errors reported by the presenter produce no visible output in this fragment.
     */
    override fun showError(error: String) {

    }

    /**
     * Returns true for the three handled event names and false for any other.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {
        when (uiEvent.what) {
            "clItemTripForMap.click" -> {
                var bundle = Bundle()

                val titleDate = uiEvent.allExtras.getString("titleDate")
                val tripId = uiEvent.allExtras.getString("tripId")
                val startLocation = uiEvent.allExtras.getString("startLocation")
                val endLocation = uiEvent.allExtras.getString("endLocation")
                val ratingScore = uiEvent.allExtras.getString("ratingScore")
                val tripEndDate = uiEvent.allExtras.getString("tripEndDate")
                val tripStartDate = uiEvent.allExtras.getString("tripStartDate")

                mMainPresenter.tripMap(tripId)

                // Setting title date with its day suffix
                val converter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // If titleDate fails to parse, the stack trace is printed and calendar keeps the
                // current time, so the suffix comes from today's day of month.
                val calendar: Calendar = Calendar.getInstance()
                try {
                    calendar.time = converter.parse(titleDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val suffix: String = DateTimeUtils.getDayNumberSuffix(day)
                // The suffix sits in quotes inside the output pattern, so the formatter emits it
                // literally after the two-digit day, between the month name with short weekday and
                // the year.
                activity!!.title = DateTimeUtils.parseDateTime(titleDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'$suffix', yyyy")

                val ratingBar = rootview.findViewById<SimpleRatingBar>(R.id.ratingBar_bottom_sheet)
                // The score is divided by 20, so "80" shows 4.0 on the bar; a missing or
                // non-numeric score throws here.
                ratingBar.rating = ratingScore.toFloat() / 20

                // Initialize data
                mDataList.add(TimeLineModel(startLocation, tripStartDate, OrderStatus.INACTIVE))
                // The start entry is INACTIVE and the end entry ACTIVE; this branch appends them
                // without clearing the list first.
                mDataList.add(TimeLineModel(endLocation, tripEndDate, OrderStatus.ACTIVE))
            }
            "cl_car_location.click" -> {
                // Sets the title and requests the vehicle location for the stored asset_id; the
                // result arrives through showVehicleLocation.
                mBool = false
                (activity as BaseActivity).setTitle("My Car Location")
                mMainPresenter.vehicleLocation(preferencesHelper.getString("asset_id").toString())
            }
            "clIItemEventByTripId.click" -> {
                var bundle = Bundle()

                val titleDate = uiEvent.allExtras.getString("titleDate")
                val tripId = uiEvent.allExtras.getString("tripId")
                val startLocation = uiEvent.allExtras.getString("startLocation")
                val endLocation = uiEvent.allExtras.getString("endLocation")
                val ratingScore = uiEvent.allExtras.getString("ratingScore")
                val tripEndDate = uiEvent.allExtras.getString("tripEndDate")
                val tripStartDate = uiEvent.allExtras.getString("tripStartDate")

                mMainPresenter.tripMap(tripId)

                // Setting title date with its day suffix
                val converter = SimpleDateFormat("d")
                // Unlike the first branch, a ParseException here is not caught and propagates out
                // of onMessage.
                val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(titleDate)

                val day = converter.format(parsedDate)

                // Days 11 to 13 always take 'th'; other days go by their last digit, so 21 gets
                // 'st', 22 'nd', 23 'rd', and 13 or 30 'th'.
                if (day.toInt() >= 11 && day.toInt() <= 13) {
                    activity!!.title = DateTimeUtils.parseDateTime(titleDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'th', yyyy")
                } else {
                    when (day.toInt() % 10) {
                        1 -> activity!!.title = DateTimeUtils.parseDateTime(titleDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'st', yyyy")
                        2 -> activity!!.title = DateTimeUtils.parseDateTime(titleDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'nd', yyyy")
                        3 -> activity!!.title = DateTimeUtils.parseDateTime(titleDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'rd', yyyy")
                        else -> activity!!.title = DateTimeUtils.parseDateTime(titleDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'th', yyyy")
                    }
                }

                val ratingBar = rootview.findViewById<SimpleRatingBar>(R.id.ratingBar_bottom_sheet)
                ratingBar.rating = ratingScore.toFloat() / 20

                // Initialize data
                mDataList.add(TimeLineModel(startLocation, tripStartDate, OrderStatus.INACTIVE))
                mDataList.add(TimeLineModel(endLocation, tripEndDate, OrderStatus.ACTIVE))
            }
            else -> return false
        }
        return true
    }

    /**
     * eventType strings that showData matches against violation points to pick a marker icon; they
     * are vars, so changing one changes which events get which icon.
     */
    var overSpeeding = "start"
    var harshAcceleration = "harsh_accel"
    var harshBreaking = "harsh_brake"
    var harshCornering = "harsh_corner"

    /**
     * If the map is not ready, the call re-queues itself through getMapAsync, so the data is not
     * lost. Because onCreateView registered this fragment first, onMapReady has normally set mMap
     * by the time the lambda runs; if it has not, the check simply queues again.
     */
    override fun showData(data: BaseModel<TripMapResponse>) {
        if (!::mMap.isInitialized) {
            mapFragment.getMapAsync { showData(data) }
            return
        }
        // requireView throws if the fragment's view has already been destroyed.
        val bottomSheetLayout: View = requireView().findViewById(R.id.bottom_sheet)
        bottomSheetLayout.visibility = View.VISIBLE

        lineOption = PolylineOptions()

        // Collects every path point so the camera can later fit the whole route.
        val builder = LatLngBounds.Builder()

        // data.data!! throws when the response has no data; each point is both added to the line
        // and included in the bounds.
        for (points in data.data!!.tripPathCoordinates) {
            val overviewPolylinePoint = LatLng(points.latitude.toDouble(), points.longitude.toDouble())
            lineOption.add(overviewPolylinePoint)
            builder.include(LatLng(points.latitude.toDouble(), points.longitude.toDouble()))
        }

        // Each of the four known types gets its own icon and any other type is skipped. Only
        // over-speed markers carry the event serialized to JSON as their snippet, which the info
        // window adapter below relies on; the other markers have a null snippet and open
        // infoWindow2.
        for (violationPointsValue in data.data!!.violationPoints) {
            if (violationPointsValue.eventType == overSpeeding) {
                violationPoints = LatLng(violationPointsValue.eventCoordinates.latitude.toDouble(), violationPointsValue.eventCoordinates.longitude.toDouble())
                mMap.addMarker(MarkerOptions().position(violationPoints).anchor(0.5F, 0.5F).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.speed_marker)).snippet(Gson().toJson(violationPointsValue)))
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            } else if (violationPointsValue.eventType == harshAcceleration) {
                violationPoints = LatLng(violationPointsValue.eventCoordinates.latitude.toDouble(), violationPointsValue.eventCoordinates.longitude.toDouble())
                mMap.addMarker(MarkerOptions().position(violationPoints).anchor(0.5F, 0.5F).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.acce_marker)))
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            } else if (violationPointsValue.eventType == harshBreaking) {
                violationPoints = LatLng(violationPointsValue.eventCoordinates.latitude.toDouble(), violationPointsValue.eventCoordinates.longitude.toDouble())
                mMap.addMarker(MarkerOptions().position(violationPoints).anchor(0.5F, 0.5F).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.break_marker)))
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            } else if (violationPointsValue.eventType == harshCornering) {
                violationPoints = LatLng(violationPointsValue.eventCoordinates.latitude.toDouble(), violationPointsValue.eventCoordinates.longitude.toDouble())
                mMap.addMarker(MarkerOptions().position(violationPoints).anchor(0.5F, 0.5F).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.corn_marker)))
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        // ---- StartingPointMarker and lastPointMarker
        if (data.data!!.tripPathCoordinates.isNotEmpty()) {
            // Start and end markers are added only for a non-empty path. The start icon is centred
            // on its point, while the end pin keeps the default bottom-centre anchor so its tip
            // marks the point.
            val firstPoint = LatLng(data.data!!.tripPathCoordinates[0].latitude.toDouble(), data.data!!.tripPathCoordinates[0].longitude.toDouble())
            val lastPoint = LatLng(data.data!!.tripPathCoordinates[data.data!!.tripPathCoordinates.lastIndex].latitude.toDouble(), data.data!!.tripPathCoordinates[data.data!!.tripPathCoordinates.lastIndex].longitude.toDouble())

            // For Zooming
            val latlngZoom = LatLng(data.data!!.tripPathCoordinates[data.data!!.tripPathCoordinates.lastIndex / 2].latitude.toDouble(), data.data!!.tripPathCoordinates[data.data!!.tripPathCoordinates.lastIndex / 2].longitude.toDouble())

            mMap.addMarker(MarkerOptions().position(firstPoint).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.ic_start_marker_map)).anchor(0.5F, 0.5F))
            mMap.addMarker(MarkerOptions().position(lastPoint).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.ic_map_pin)))

            val cameraPosition = CameraPosition.Builder().target(latlngZoom).zoom(13.0f).bearing(0F).tilt(45F).build()
            // Fits all path points with 100 px padding. newLatLngBounds without a width and height
            // needs the map view to be laid out already. The jump is applied first, then the same
            // update is animated.
            val zoom = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
            mMap.moveCamera(zoom)
            mMap.animateCamera(zoom)
        }

        // The width is in pixels, the colour is an ARGB int, and geodesic draws each segment as a
        // great-circle arc; the polyline is added even when the path is empty.
        lineOption.width(8F)
        lineOption.color(-0xff500b)
        lineOption.geodesic(true)

        mMap.addPolyline(lineOption)
        // Each known type writes its count into its own bottom-sheet label, and types missing from
        // the list leave their label unchanged. DecimalFormat("00") pads to at least two digits,
        // so 3 becomes "03" and 12 stays "12".
        for (value in data.data!!.drivingBehaviour) {
            val df = DecimalFormat("00")
            if (value.eventType == "harsh_accel") {
                rootview.findViewById<CustomTextView>(R.id.tv_harsh_acceleration_bottom_sheet).text = df.format(value.instances).toString()
            }
            if (value.eventType == "start") {
                rootview.findViewById<CustomTextView>(R.id.tv_over_speed_bottom_sheet).text = df.format(value.instances).toString()
            }
            if (value.eventType == "harsh_brake") {
                rootview.findViewById<CustomTextView>(R.id.tv_harsh_breaking_bottom_sheet).text = df.format(value.instances).toString()
            }
            if (value.eventType == "harsh_corner") {
                rootview.findViewById<CustomTextView>(R.id.tv_harsh_cornering_bottom_sheet).text = df.format(value.instances).toString()
            }
        }

        // These views belong to the shared infoWindow and are captured by the adapter below, which
        // rewrites them each time an over-speed window opens.
        val needle1 = infoWindow.findViewById(R.id.needle1_speed_limit) as AppCompatImageView
        val needle2 = infoWindow.findViewById(R.id.needle1_your_speed) as AppCompatImageView
        val speedLimit = infoWindow.findViewById(R.id.tv_speed_limit) as CustomTextView
        val yourSpeed = infoWindow.findViewById(R.id.tv_tv_your_speed) as CustomTextView
        val overSpeedTime = infoWindow.findViewById(R.id.over_speed_time) as CustomTextView
        val overSpeedTimeAMPM = infoWindow.findViewById(R.id.over_speed_time_am_pm) as CustomTextView
        val cross = infoWindow.findViewById<View>(R.id.cross__car_status)
        // Hides whichever marker the adapter last passed to setMarker when the cross inside the
        // window is tapped.
        val infoButtonListener2 = object : OnInfoWindowElemTouchListener(cross, null, null) {
            override fun onClickConfirmed(v: View, marker: Marker) {
                marker.hideInfoWindow()
            }
        }
        cross.setOnTouchListener(infoButtonListener2)


        // Configure marker info window adapter
        mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // The map uses getInfoContents only when getInfoWindow returns null, which this
            // adapter's getInfoWindow never does.
            override fun getInfoContents(p0: Marker): View? {
                return null
            }

            override fun getInfoWindow(p0: Marker): View? {

                // A snippet marks an over-speed marker; its JSON is decoded back into an
                // EventPointer.
                if (p0.snippet != null) {
                    val eventPointer = Gson().fromJson(p0.snippet, EventPointer::class.java)
                    // With no limit (null, empty or "0"), a speed under 60 opens the empty window;
                    // at 60 or above the limit needle and text show 45. For speed 72 and limit
                    // "0", needle1 turns to 45 and needle2 to 72 + 45 = 117.
                    if (eventPointer.speedlimit.isNullOrEmpty() || eventPointer.speedlimit == "0") {
                        if (eventPointer.speed.toInt() < 60) {
                            return infoWindow2
                        }
                        if (eventPointer.speed.toInt() >= 60) {
                            Animate.rotateThis(needle1, 0L, -90F, 45F)
                            speedLimit.text = "45"
                        }
                    } else {
                        // With a known limit the needle target is limit + 45, so a limit of "50"
                        // rotates it to 95.
                        Animate.rotateThis(needle1, 0L, -90F, eventPointer.speedlimit!!.toFloat() + 45F)
                        speedLimit.text = eventPointer.speedlimit.toString()
                    }
                    if (eventPointer.speed.toString() != null) {
                        // The speed needle uses the same +45 offset as the limit needle.
                        Animate.rotateThis(needle2, 0L, -90F, eventPointer.speed!!.toFloat() + 45F)
                        yourSpeed.text = eventPointer.speed.toString()
                    }
                    if (eventPointer.eventtime != null) {
                        // eventtime arrives as HH:mm:ss and is shown as 12-hour hh:mm, with the
                        // AM/PM marker in its own view.
                        overSpeedTime.text = DateTimeUtils.parseDateTime(eventPointer.eventtime, "HH:mm:ss", "hh:mm")
                        overSpeedTimeAMPM.text = DateTimeUtils.parseDateTime(eventPointer.eventtime, "HH:mm:ss", "a")
                    }

                    // The cross listener must know which marker it belongs to, and the wrapper
                    // needs the marker together with its window view.
                    infoButtonListener2.setMarker(p0)
                    mapWrapperLayout.setMarkerWithInfoWindow(p0, infoWindow)
                    return infoWindow
                }
                return infoWindow2
            }

        })
        // Tapping an open info window hides it.
        mMap.setOnInfoWindowClickListener(this)
    }

    /**
     * Hides the info window of the tapped marker.
     */
    override fun onInfoWindowClick(p0: Marker) {
        p0.hideInfoWindow()
    }

    /**
     * Dereferences mMap directly, so the map must already be ready. Listeners and the adapter are
     * set before the marker is added, so the first tap on the new marker already uses the car
     * status window.
     */
    override fun showVehicleLocation(data: BaseModel<MyCarLocationResponse>) {
        val imgCarStatus = infoWindow3.findViewById<ImageView>(R.id.iv_car_status)
        val carStatusStreet = infoWindow3.findViewById<TextView>(R.id.tv_car_status_street)
        val carStatusAddress = infoWindow3.findViewById<TextView>(R.id.tv_car_status_address)
        val carStatusCity = infoWindow3.findViewById<TextView>(R.id.tv_car_status_city)
        val carStatusParked = infoWindow3.findViewById<CustomTextView>(R.id.tv_car_status_parked)
        val cross = infoWindow3.findViewById<ImageButton>(R.id.cross_car_status)
        val share = infoWindow3.findViewById<LinearLayoutCompat>(R.id.share_layout)

        // Shares the car's coordinate, captured from this call's response, as "latitude,longitude"
        // plain text through a chooser.
        infoShareButtonListener = object : OnInfoWindowElemTouchListener(share, null, null) {
            override fun onClickConfirmed(v: View, marker: Marker) {
                // Shares the car coordinates as plain text
                val coordinate = data.data!!.coordinate
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, "${coordinate.latitude},${coordinate.longitude}")
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        }
        // Hides whichever marker the adapter last passed to setMarker.
        infoCloseButtonListener = object : OnInfoWindowElemTouchListener(cross, null, null) {
            override fun onClickConfirmed(v: View, marker: Marker) {
                marker.hideInfoWindow()
            }
        }
        cross.setOnTouchListener(infoCloseButtonListener)
        share.setOnTouchListener(infoShareButtonListener)

        // car status info window
        mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(p0: Marker?): View? {
                return null
            }

            override fun getInfoWindow(marker: Marker): View? {
                val myCarLocationInfoWindow = Gson().fromJson(marker.snippet, MyCarLocationResponse::class.java)
                carStatusStreet.text = myCarLocationInfoWindow.street
                carStatusAddress.text = myCarLocationInfoWindow.address
                carStatusCity.text = myCarLocationInfoWindow.city

                // active and moving shows "Moving Car", active and not moving shows "Idle Car",
                // and inactive shows "Parked Car"; if active is null, none of these match and the
                // previous text and icon remain.
                if (myCarLocationInfoWindow.active == true && myCarLocationInfoWindow.motion == true) {
                    carStatusParked.text = "Moving Car"
                    imgCarStatus.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_car_moving))
                }

                if (myCarLocationInfoWindow.active == true && myCarLocationInfoWindow.motion == false) {
                    carStatusParked.text = "Idle Car"
                    imgCarStatus.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_car_idle))
                }

                if (myCarLocationInfoWindow.active == false) {
                    carStatusParked.text = "Parked Car"
                    imgCarStatus.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_car_parked))
                }

                infoCloseButtonListener.setMarker(marker)
                infoShareButtonListener.setMarker(marker)
                mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow3)
                return infoWindow3
            }
        })

        // Stored so the current-location button and the ripple can reuse it.
        myCarLocation = LatLng(data.data!!.coordinate.latitude.toDouble(), data.data!!.coordinate.longitude.toDouble())
        val cameraPosition = CameraPosition.Builder().target(myCarLocation).zoom(13.0f).bearing(0F).tilt(45F).build()
        // Zoom 13, bearing 0 and tilt 45; the 1 ms duration makes the animation almost immediate.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1, null)
        mMap.uiSettings.isMyLocationButtonEnabled = true

        // The marker icon follows the same status rules as the window: orange for moving, green
        // for idle, blue for parked. The snippet carries the whole response, which the adapter
        // decodes, and no marker is added when active is null.
        if (data.data!!.active == true && data.data!!.motion == true) {
            mMap.addMarker(MarkerOptions().position(myCarLocation).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.ic_marker_orange))
                    .snippet(Gson().toJson(data.data!!)))
        }

        if (data.data!!.active == true && data.data!!.motion == false) {
            mMap.addMarker(MarkerOptions().position(myCarLocation).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.ic_marker_green))
                    .snippet(Gson().toJson(data.data!!)))
        }
        if (data.data!!.active == false) {
            mMap.addMarker(MarkerOptions().position(myCarLocation).icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.mipmap.ic_marker_blue))
                    .snippet(Gson().toJson(data.data!!)))
        }

        // Zoom controls are shown and wired only after a vehicle location arrives.
        val zoomLayout = rootview.findViewById<AppCompatImageView>(R.id.zoom_layout)
        zoomLayout.visibility = View.VISIBLE

        rootview.findViewById<AppCompatImageView>(R.id.zoom_in).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mMap.animateCamera(CameraUpdateFactory.zoomIn())
                    }
                }
        )

        rootview.findViewById<AppCompatImageView>(R.id.zoom_out).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mMap.animateCamera(CameraUpdateFactory.zoomOut())
                    }
                }
        )

        val currentLocation = rootview.findViewById<ImageButton>(R.id.currentLocation)
        currentLocation.visibility = View.VISIBLE

        // Fits the bounds of the single car point with 50 px padding, then animates to zoom level
        // 14.
        rootview.findViewById<ImageButton>(R.id.currentLocation).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (myCarLocation != null) {
                            val builder = LatLngBounds.Builder()
                            builder.include(myCarLocation)
                            val zoom = CameraUpdateFactory.newLatLngBounds(builder.build(), 50)
                            mMap.moveCamera(zoom)
                            mMap.animateCamera(CameraUpdateFactory.zoomTo(14F));
                        }
                    }
                }
        )

        // Stops the old ripple first so repeated location results do not stack animations.
        mapRipple?.stopRippleMapAnimation()
        mapRipple = (activity as BaseActivity).mapRipple(mMap, myCarLocation, activity as BaseActivity)
    }

    override fun onDestroyView() {
        // Stops the ripple before the view and its map are torn down.
        mapRipple?.stopRippleMapAnimation()
        super.onDestroyView()
    }

    override fun showLoading() {
        // Progress is shown by the host activity; the call is skipped when the fragment has no
        // activity.
        activity?.let { (it as BaseActivity).progress(true) }
    }

    override fun hideLoading() {
        activity?.let { (it as BaseActivity).progress(false) }
    }
}
