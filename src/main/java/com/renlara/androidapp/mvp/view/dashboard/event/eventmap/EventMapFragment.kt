/*
 * Displays one driving event on a Google map, either from a presenter result passed to showData or
 * from a list-item click delivered to onMessage, which stores the click extras in fields and calls
 * showMarker. onCreateView inflates the layout and both info-window views, attaches the presenter
 * and requests the map. onMapReady later stores the map in mMap and sets up the MapWrapperLayout,
 * so showData and showMarker depend on both having run. Only an over-speeding marker carries a
 * Gson JSON snippet; a custom InfoWindowAdapter parses it back into an EventPointer to drive the
 * gauge needles, speed texts and time. Each path then fits the camera to its points and zooms to
 * level 13.
 */
package com.renlara.androidapp.mvp.view.dashboard.event.eventmap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Animate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.EventPointer
import com.renlara.androidapp.mvp.data.remote.model.response.EventMapResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.MapWrapperLayout
import com.renlara.androidapp.util.OnInfoWindowElemTouchListener
import com.renlara.androidapp.util.extension.DateTimeUtils
import com.renlara.androidapp.util.extension.VectorDrawableUtils
import com.renlara.androidapp.util.widget.CustomTextView

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

/**
 * Serves as presenter view, map-ready callback, UI-event listener and info-window click listener
 * at once, so map setup, presenter results and click events all arrive here and share the lateinit
 * fields below.
 */
class EventMapFragment : BaseFragment(), SimpleRatingBar.OnRatingBarChangeListener, EventMapContract.EventMapView, OnMapReadyCallback, UIEventListener, GoogleMap.OnInfoWindowClickListener {

    override fun showError(error: String) {}

    /**
     * The null check keeps a result that arrives after the fragment has left its activity from
     * touching the host; the cast requires that host to be a BaseActivity.
     */
    override fun hideLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(false)

    }

    override fun showLoading() {
        if (activity != null)
            (activity as BaseActivity).progress(true)
    }

    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean) {

    }

    companion object {
        const val KEY = "EventMapFragment"

        /**
         * Stores fragmentName in the arguments Bundle under KEY, which the framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(fragmentName: String): EventMapFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = EventMapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and searched for the event header views in onMessage and for the
     * map wrapper in onMapReady.
     */
    lateinit var rootview: View
    lateinit var bundle: Bundle


    /**
     * These strings are filled from the click extras in onMessage and read by showMarker, so
     * showMarker must not run before an onMessage click has set them.
     */
    lateinit var eventType: String
    lateinit var speed: String
    lateinit var speedlimit: String
    lateinit var eventTime: String

    lateinit var lng: String
    lateinit var lat: String
    /**
     * Holds the position of the most recent marker, and showMarker uses it as the only point of
     * its camera bounds.
     */
    lateinit var violationPoints: LatLng

    /**
     * Adds one point per trip-path coordinate to the bounds, converting each string to Double, and
     * places one marker at the violation point. Its icon is chosen by comparing eventType with the
     * four type fields. An empty tripPathCoordinates list makes boundBuilder.build() throw
     * IllegalStateException, and a null data throws at the first !!.
     */
    override fun showData(data: BaseModel<EventMapResponse>) {

        val boundBuilder = LatLngBounds.Builder()

        for (bound in data.data!!.tripPathCoordinates) {
            boundBuilder.include(LatLng(bound.latitude.toDouble(), bound.longitude.toDouble()))
        }


        // Only this branch attaches a snippet and an adapter. Markers from the other three
        // branches have no snippet, so getInfoWindow returns the empty infoWindow2 for them.
        if (data.data!!.violationPoint.eventType == overSpeeding) {
            violationPoints = LatLng(data.data!!.violationPoint.eventCoordinates.latitude.toDouble(), data.data!!.violationPoint.eventCoordinates.longitude.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.speed_marker))
                    .snippet(Gson().toJson(data.data!!.violationPoint))

            mMap.addMarker(markerOptions)

            // These views are looked up once and captured by the adapter below, and every marker
            // reuses the same infoWindow view. Each call to getInfoWindow therefore overwrites the
            // texts and needles left by the previous marker.
            val needle1SpeedLimit = infoWindow.findViewById(R.id.needle1_speed_limit) as AppCompatImageView

            val needle1YourSpeed = infoWindow.findViewById(R.id.needle1_your_speed) as AppCompatImageView

            val tvSpeedData = infoWindow.findViewById(R.id.tv_speed_limit) as CustomTextView

            val vtTvSpeedData = infoWindow.findViewById(R.id.tv_tv_your_speed) as CustomTextView

            val overSpeedTime = infoWindow.findViewById(R.id.over_speed_time) as CustomTextView

            val overSpeedTimeAMPM = infoWindow.findViewById(R.id.over_speed_time_am_pm) as CustomTextView

            val crossButton = infoWindow.findViewById<View>(R.id.cross__car_status)


            // infoButtonListener is shared with showMarker, and its marker field is set in
            // getInfoWindow just before the window is shown, so a tap on the cross button acts on
            // the marker that is currently open.
            infoButtonListener = object : OnInfoWindowElemTouchListener(crossButton,
                    null,null) {
                override fun onClickConfirmed(v: View, marker: Marker) {
                    // Here we can perform some action triggered after clicking the button
                    marker.hideInfoWindow();
                }
            }
            crossButton.setOnTouchListener(infoButtonListener)

            // With the Maps API, a non-null result from getInfoWindow replaces the whole default
            // window, and getInfoContents is consulted only when that returns null. Here
            // getInfoWindow never returns null.
            mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

                override fun getInfoContents(marker: Marker?): View? {
                    return null
                }

                override fun getInfoWindow(marker: Marker?): View? {

                    val snippetJson = marker!!.snippet

                    if (!snippetJson.isNullOrEmpty()) {

                        val eventPointer = Gson().fromJson(snippetJson, EventPointer::class.java)


                        // Without a known speed limit, only speeds of 60 and above show the gauge, against a limit of 45
                        if (eventPointer.speedlimit.isNullOrEmpty() || eventPointer.speedlimit == "0") {
                            // Example: with an empty limit and speed 72, the limit needle is
                            // animated with -90f and 90f and the limit text becomes "45"; with
                            // speed 50, the empty infoWindow2 is shown instead.
                            if (eventPointer.speed.toInt() >= 60) {
                                Animate.rotateThis(needle1SpeedLimit, 0, -90f, 90f)
                                tvSpeedData.text = "45"
                            } else {
                                return infoWindow2
                            }
                        } else {
                            // The needle target is the limit plus 45, so a limit of "60" passes
                            // -90f and 105f to Animate.rotateThis.
                            Animate.rotateThis(needle1SpeedLimit, 0, -90f, eventPointer.speedlimit.toFloat() + 45)
                            tvSpeedData.text = eventPointer.speedlimit.toString()
                        }


                            if (eventPointer.speed.toString() != null){
                               // A speed of 72 passes 117f to the second needle. A speed of zero
                               // or below leaves that needle and its text as the previous marker
                               // left them, because infoWindow is shared.
                               if (eventPointer.speed!!.toFloat() > 0f){
                                    Animate.rotateThis(needle1YourSpeed, 0, -90f, eventPointer.speed!!.toFloat() + 45)
                                    vtTvSpeedData.text = eventPointer.speed.toString()
                               }
                            }

                        if (eventPointer.eventtime != null){
                            // Both lines read the same "HH:mm:ss" time and differ only in the
                            // output pattern: the first gives the 12-hour clock part and the
                            // second the "a" AM/PM marker.
                            overSpeedTime.text = DateTimeUtils.parseDateTime(eventPointer.eventtime, "HH:mm:ss", "hh:mm")
                            overSpeedTimeAMPM.text = DateTimeUtils.parseDateTime(eventPointer.eventtime, "HH:mm:ss", "a")
                        }
                        infoButtonListener.marker = marker




                        // The wrapper receives the marker and the view that this call returns.
                        mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);

                        return infoWindow
                    } else {
                        return infoWindow2
                    }

                }
            })
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        } else if (data.data!!.violationPoint.eventType == harshAcceleration) {

            violationPoints = LatLng(data.data!!.violationPoint.eventCoordinates.latitude.toDouble(), data.data!!.violationPoint.eventCoordinates.longitude.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.acce_marker))

            mMap.addMarker(markerOptions)
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        } else if (data.data!!.violationPoint.eventType == harshBreaking) {
            violationPoints = LatLng(data.data!!.violationPoint.eventCoordinates.latitude.toDouble(), data.data!!.violationPoint.eventCoordinates.longitude.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.break_marker))

            mMap.addMarker(markerOptions)
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        } else if (data.data!!.violationPoint.eventType == harshCornering) {
            violationPoints = LatLng(data.data!!.violationPoint.eventCoordinates.latitude.toDouble(), data.data!!.violationPoint.eventCoordinates.longitude.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.corn_marker))

            mMap.addMarker(markerOptions)
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        // Info-window taps go to onInfoWindowClick, which hides the window.
        mMap.setOnInfoWindowClickListener(this)
        // The padding of 100 is in pixels. moveCamera applies the bounds at once, and the later
        // zoomTo(13f) animation sets the final zoom level while keeping the centre that the bounds
        // gave.
        val cu = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 100)
        mMap.moveCamera(cu)
        mMap.animateCamera(cu)
        val zoomLevel = 13.0f
        mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))

    }

    /**
     * Returns true only for "clIItemEventByEventId.click", which marks the event as handled; any
     * other event returns false. The extras are copied into the fields before showMarker is
     * called, because showMarker reads them.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {
        return when (uiEvent.what) {

            "clIItemEventByEventId.click" -> {
                bundle = uiEvent.allExtras

                eventType = bundle.getString("eventType")
                val dateAndTime = bundle.getString("titleDate")
                speed = bundle.getString("Speed")
                eventTime = bundle.getString("EventTime")

                speedlimit = bundle.getString("Speed_Limit")
                val address = bundle.getString("address")

                lng = bundle.getString("lng")
                lat = bundle.getString("lat")

                showMarker()

                // This path always shows exactly one event, so the count is fixed.
                rootview.findViewById<CustomTextView>(R.id.tv_event_count).text = "01"

                // An eventType that matches none of the four cases below keeps this accent colour
                // and leaves the type label unchanged.
                var color = resources.getColor(R.color.colorAccent)

                // These cases use literal strings, not the overSpeeding and other type fields, so
                // changing one of those fields alone would leave the labels and colours out of
                // step with the markers.
                when (eventType) {
                    "start" -> {
                        color = resources.getColor(R.color.overSpeeding)
                        rootview.findViewById<TextView>(R.id.event_type_text).text = "Over Speeding"

                    }

                    "harsh_accel" -> {
                        color = resources.getColor(R.color.harshAccel)
                        rootview.findViewById<TextView>(R.id.event_type_text).text = "Harsh Acceleration"

                    }
                    "harsh_brake" -> {
                        color = resources.getColor(R.color.harshBrake)
                        rootview.findViewById<TextView>(R.id.event_type_text).text = "Harsh Braking"
                    }
                    "harsh_corner" -> {
                        color = resources.getColor(R.color.harshCorner)
                        rootview.findViewById<TextView>(R.id.event_type_text).text = "Harsh Cornering"
                    }
                }

                var drawable = rootview.findViewById<CustomTextView>(R.id.tv_event_count).background
                // DrawableCompat.wrap is called before setTint so that the tint also applies on
                // older platform versions.
                drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(drawable, color)
                rootview.findViewById<CustomTextView>(R.id.tv_event_count).setBackgroundDrawable(drawable)

                rootview.findViewById<CustomTextView>(R.id.sub_trip_location).text = address

                // titleDate is parsed only to get the day of month for the suffix. On a
                // ParseException the calendar keeps the current time, so the suffix then follows
                // today's day.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val calendar = Calendar.getInstance()
                try {
                    calendar.time = originalFormat.parse(dateAndTime)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val suffix = DateTimeUtils.getDayNumberSuffix(calendar.get(Calendar.DAY_OF_MONTH))
                // The suffix is placed inside quotes in the output pattern, so it is printed as
                // literal text after the day number.
                activity!!.title = DateTimeUtils.parseDateTime(dateAndTime, "yyyy-MM-dd'T'HH:mm:ss", "MMMM EEE dd'$suffix', yyyy")
                true
            }
            else -> false
        }
    }


    /**
     * Must be injected before onCreateView runs, because onCreateView calls onAttach(this) on it.
     */
    @Inject
    lateinit var mMainPresenter: EventMapPresenter<EventMapContract.EventMapView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Event type codes compared with violationPoint.eventType in showData and with the "eventType"
     * extra in showMarker; "start" selects the over-speeding marker and info window.
     */
    var overSpeeding: String = "start"

    var harshAcceleration: String = "harsh_accel"

    var harshBreaking: String = "harsh_brake"

    var harshCornering: String = "harsh_corner"

    lateinit var mMap: GoogleMap

    lateinit var mapFragment: SupportMapFragment

    /**
     * infoWindow holds the gauge layout and infoWindow2 the empty layout. Both are reused for
     * every marker.
     */
    lateinit var infoWindow: ViewGroup
    lateinit var infoWindow2: ViewGroup

    lateinit var mapWrapperLayout: MapWrapperLayout

    lateinit var infoButtonListener: OnInfoWindowElemTouchListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and the lateinit fields are set up on every call, including after a state
        // restore.
        rootview = inflater.inflate(R.layout.fragment_map_event, container, false)
        // Inflated with no parent because these views are handed to the map as info windows and
        // are never added to the fragment's view hierarchy.
        infoWindow = layoutInflater.inflate(R.layout.layout_event_info, null) as ViewGroup
        infoWindow2 = layoutInflater.inflate(R.layout.layout_empty_info, null) as ViewGroup
        mMainPresenter.onAttach(this)
        setHasOptionsMenu(true)
        // This sets a process-wide flag that lets vector drawables load from resources on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The layout must hold a SupportMapFragment with id map_view as a child. getMapAsync calls
        // onMapReady later, so mMap is not usable when this method returns.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        mapFragment.getMapAsync(this)
        return rootview
    }

    /**
     * Sets up the shared toolbar of the host BaseActivity each time the menu is prepared. The
     * second menu item's badge follows the app-wide notifyCount LiveData while this fragment's
     * lifecycle is active.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        // onMessage later replaces this title with the formatted event date.
        activity!!.title = "My Map"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(this, Observer<Int> { notifyCount ->
            (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(notifyCount))
        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        mapWrapperLayout = rootview.findViewById<View>(R.id.map_relative_layout) as MapWrapperLayout

        // The dp value goes through getPixelsFromDp, so the wrapper receives a pixel count that
        // matches the screen density.
        mapWrapperLayout.init(mMap, getPixelsFromDp(context!!, 59))
    }

    /**
     * Builds the same info-window adapter as showData, then places a marker at lat and lng for the
     * type in eventType. Unlike showData, it fits the camera to that single point only.
     */
    fun showMarker() {


        val needle1SpeedLimit = infoWindow.findViewById(R.id.needle1_speed_limit) as AppCompatImageView

        val needle1YourSpeed = infoWindow.findViewById(R.id.needle1_your_speed) as AppCompatImageView



        val tvSpeedData = infoWindow.findViewById(R.id.tv_speed_limit) as CustomTextView

        val vtTvSpeedData = infoWindow.findViewById(R.id.tv_tv_your_speed) as CustomTextView

        val overSpeedTime = infoWindow.findViewById(R.id.over_speed_time) as CustomTextView

        val overSpeedTimeAMPM = infoWindow.findViewById(R.id.over_speed_time_am_pm) as CustomTextView

        val crossButton = infoWindow.findViewById<View>(R.id.cross__car_status)

        infoButtonListener = object : OnInfoWindowElemTouchListener(crossButton,
                null, null) {
            override fun onClickConfirmed(v: View, marker: Marker) {
                // Here we can perform some action triggered after clicking the button
                marker.hideInfoWindow();
            }
        }
        crossButton.setOnTouchListener(infoButtonListener)

        mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

            override fun getInfoContents(marker: Marker?): View? {
                return null

            }

            override fun getInfoWindow(marker: Marker?): View? {

                val snippetJson = marker!!.snippet

                if (!snippetJson.isNullOrEmpty()) {
                    val eventPointer = Gson().fromJson(snippetJson, EventPointer::class.java)


                    // Without a known speed limit, only speeds of 60 and above show the gauge, against a limit of 45
                    if (eventPointer.speedlimit.isNullOrEmpty() || eventPointer.speedlimit == "0") {
                        if (eventPointer.speed.toInt() >= 60) {
                            Animate.rotateThis(needle1SpeedLimit, 0, -90f, 90f)
                            tvSpeedData.text = "45"
                        } else {
                            return infoWindow2
                        }
                    } else {
                        Animate.rotateThis(needle1SpeedLimit, 0, -90f, eventPointer.speedlimit.toFloat() + 45)
                        tvSpeedData.text = eventPointer.speedlimit.toString()
                    }


                    if (eventPointer.speed.toString() != null){
                        if (eventPointer.speed!!.toFloat() > 0f){
                            Animate.rotateThis(needle1YourSpeed, 0, -90f, eventPointer.speed!!.toFloat() + 45)
                            vtTvSpeedData.text = eventPointer.speed.toString()
                        }
                    }

                    if (eventPointer.eventtime != null){
                        overSpeedTime.text = DateTimeUtils.parseDateTime(eventPointer.eventtime, "HH:mm:ss", "hh:mm")
                        overSpeedTimeAMPM.text = DateTimeUtils.parseDateTime(eventPointer.eventtime, "HH:mm:ss", "a")
                    }

                    infoButtonListener.marker = marker




                    mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);

                    return infoWindow

                }
                else {
                    return infoWindow2
                }

            }
        })

        // If eventType matches none of the four fields, no marker is added and the bounds below
        // use the previous violationPoints. If violationPoints was never set, reading it throws
        // UninitializedPropertyAccessException.
        if (eventType == overSpeeding) {


            violationPoints = LatLng(lat.toDouble(), lng.toDouble())


            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.speed_marker))
                    .snippet(Gson().toJson(EventPointer(speedlimit.split(".")[0], speed.split(".")[0],eventTime)))

            mMap.addMarker(markerOptions)


            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        } else if (eventType == harshAcceleration) {

            violationPoints = LatLng(lat.toDouble(), lng.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.acce_marker))


            mMap.addMarker(markerOptions)
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        } else if (eventType == harshBreaking) {
            violationPoints = LatLng(lat.toDouble(), lng.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.break_marker))

            mMap.addMarker(markerOptions)
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        } else if (eventType == harshCornering) {
            violationPoints = LatLng(lat.toDouble(), lng.toDouble())

            val markerOptions = MarkerOptions()
                    .position(violationPoints)
                    .anchor(0.5f, 0.5f)
                    .icon(VectorDrawableUtils.getBitmapDescriptorFromVector(activity as BaseActivity, R.drawable.corn_marker))


            mMap.addMarker(markerOptions)
            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        val boundBuilder = LatLngBounds.Builder()
        boundBuilder.include(violationPoints)
        // Bounds built from one point have no extent, so the zoomTo(13f) that follows decides the
        // final zoom level.
        val cu = CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), 100);
        mMap.moveCamera(cu)
        mMap.animateCamera(cu)
        val zoomLevel = 13.0f
        mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))


        mMap.setOnInfoWindowClickListener(this)


    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation. With density 1.5, 59 dp gives
     * 88.5 + 0.5 = 89; with density 2.0, 118.0 + 0.5 truncates to 118.
     */
    fun getPixelsFromDp(context: Context, dp: Int): Int {
        val r = context.getResources()
        return (dp * r.getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * Tapping the info window itself closes it. The cross button inside the window closes it
     * through infoButtonListener instead.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        marker!!.hideInfoWindow()
    }
}
