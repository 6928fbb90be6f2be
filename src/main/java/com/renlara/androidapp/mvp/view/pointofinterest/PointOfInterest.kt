/*
 * Shows a map with the user's position and nearby places from the presenter, grouped by type, with
 * a strip of types above and a strip of place cards below. onCreateView attaches the presenter and
 * loads the map. Each options-menu preparation asks for location permission, connects a Play
 * services client and checks location settings, possibly through a system dialog answered in
 * onActivityResult, before registering a network-provider listener. The first fix after each reset
 * places the user marker, enables the zoom and recentre buttons and asks the presenter for places
 * there. showData fills the type strip and draws the first type, and tapping a type clears the map
 * and redraws it with that type's places, with cards, markers and the chosen locations list
 * sharing one index.
 */
package com.renlara.androidapp.mvp.view.pointofinterest

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.POIResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.MapWrapperLayout
import com.renlara.androidapp.util.adapter.PIOTopAdapter
import com.renlara.androidapp.util.adapter.POIBottomAdapter
import com.renlara.androidapp.util.adapter.model.Viewpagerdatapointofinterest
import com.renlara.androidapp.util.extension.VectorDrawableUtils
import com.kotlinpermissions.KotlinPermissions

import javax.inject.Inject

/**
 * Fragment implementing the map callback and the presenter's view contract; its lateinit fields
 * are filled at different stages (view creation, map ready, first location fix, showData), and
 * reading one before its stage has run throws.
 */
class PointOfInterest : BaseFragment(), OnMapReadyCallback, PointOfInterestContract.PointOfInterestView {


    /**
     * Layout inflated in onCreateView; every later view lookup, including the zoom controls and
     * both RecyclerViews, goes through it.
     */
    lateinit var rootview: View
    lateinit var mapFrag: SupportMapFragment
    private var locationManager: LocationManager? = null
    lateinit var mapWrapperLayout: MapWrapperLayout
    lateinit var mGoogleMap: GoogleMap
    /**
     * Gate for the location listener: true lets the next fix be handled, the listener clears it,
     * and onPrepareOptionsMenu sets it back to true.
     */
    var currentLocFound = true
    lateinit var googleApiClient: GoogleApiClient
    /**
     * Position of the handled fix; the type-tap path in showData rebuilds the user marker and the
     * recentre action from it after clearing the map.
     */
    lateinit var mLastLocation: Location
    /**
     * User marker; showData measures every place's distance from its position, and the directions
     * link uses it as the start point.
     */
    lateinit var currentMarker: Marker
    lateinit var bottomAdapter: POIBottomAdapter
    lateinit var topAdapter: PIOTopAdapter
    /**
     * Type names, one per entry of the received list and in the same order, so a tap position in
     * the top strip indexes straight back into that list.
     */
    lateinit var topData: ArrayList<String>
    /**
     * Card data for the shown type; entry i describes locations[i] and is matched by
     * poiMarkers[i], because all three are appended in the same loop.
     */
    lateinit var bottomData: ArrayList<Viewpagerdatapointofinterest>
    lateinit var poiMarkers: ArrayList<Marker>


    companion object {
        // Builds the fragment with fragmentName stored in its arguments under KEY.
        fun newInstance(fragmentName: String): PointOfInterest {
            val f = PointOfInterest()
            val b = Bundle()
            b.putString(PointOfInterest.KEY, fragmentName)
            f.arguments = b
            return f
        }

        const val KEY: String = "PointOfInterest"
    }

    /**
     * Must be injected before onCreateView runs, since it is attached there.
     */
    @Inject
    lateinit var mMainPresenter: PointOfInterestPresenter<PointOfInterestContract.PointOfInterestView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    /**
     * Inflates the layout, finds the child map fragment and starts loading the map; mGoogleMap
     * stays unset until onMapReady runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootview = inflater.inflate(R.layout.activity_point_of_interest, container, false)
        setHasOptionsMenu(true)
        // Nullable cast, so later calls made through ?. are skipped when the service is absent.
        locationManager = (activity as BaseActivity).getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        mapFrag = childFragmentManager.findFragmentById(R.id.pi_map_view) as SupportMapFragment
        // onMapReady is called back on this fragment once the map has loaded.
        mapFrag.getMapAsync(this)
        // Hands this fragment to the presenter as its view.
        mMainPresenter.onAttach(this)
        return rootview
    }

    /**
     * Runs each time the host prepares the options menu, so the permission and location flow below
     * restarts every time along with the title and toolbar setup.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        checkLocationPermission()
        // Reopening the gate lets the next location fix fetch places again and add a fresh user
        // marker.
        currentLocFound = true
        activity!!.title = "Point of Interest"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false
        val app = (activity as BaseActivity).applicationContext as IGIApp
        // The notification count is observed with this fragment as lifecycle owner; each new value
        // redraws the second toolbar item with the badge baseBadge builds from that count.
        app.notifyCount.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(integer))
            }

        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE

    }

    /**
     * Stores the map for every later marker and camera call, then sets up the wrapper layout with
     * a 59 dp offset converted to pixels.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        mapWrapperLayout = rootview.findViewById<View>(R.id.map_relative_layout) as MapWrapperLayout
        mapWrapperLayout.init(mGoogleMap, getPixelsFromDp(context!!, 59))

    }

    /**
     * Converts density-independent pixels to pixels, rounding to nearest by adding 0.5 before
     * truncating: 59 dp at density 2.75 is 162.25, plus 0.5 gives 162.75, returned as 162; at
     * density 3.0 it is 177.5, returned as 177.
     */
    fun getPixelsFromDp(context: Context, dp: Int): Int {
        val r = context.resources
        return (dp * r.displayMetrics.density + 0.5f).toInt()
    }


    /**
     * Registered for network-provider fixes with zero time and distance limits, so it may be
     * called often, but the currentLocFound gate means only the first fix after each reset does
     * anything.
     */
    private val loctionListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location?) {
            // Clearing the flag first makes later fixes return at once, until onPrepareOptionsMenu
            // reopens it.
            if (currentLocFound) {
                currentLocFound = false
                location?.let {
                    // Asks the presenter for places around this fix, passing the coordinates as
                    // decimal strings.
                    mMainPresenter.getPointofInterests(it.latitude.toString(), it.longitude.toString())
                    // Saved for the type-tap path in showData, which rebuilds the user marker from
                    // it.
                    mLastLocation = location
                    val currentMarkerOptions = MarkerOptions()
                        .position(LatLng(location.latitude, location.longitude))
                        .title("Your Location").icon(
                            VectorDrawableUtils.getBitmapDescriptorFromVector(
                                activity as BaseActivity,
                                R.drawable.ic_location
                            )
                        )
                    // Kept in currentMarker so that distances and directions in showData start
                    // from this point.
                    currentMarker = mGoogleMap.addMarker(currentMarkerOptions)
                    val zoomLayout = rootview.findViewById<AppCompatImageView>(R.id.zoom_layout)
                    zoomLayout.visibility = View.VISIBLE

                    // The zoom controls are shown and wired only once a fix exists; each tap
                    // animates one zoom step.
                    rootview.findViewById<AppCompatImageView>(R.id.zoom_in).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn());
                        }
                    })
                    rootview.findViewById<AppCompatImageView>(R.id.zoom_out).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut());
                        }
                    })

                    val currentLocImage = rootview.findViewById<ImageButton>(R.id.currentLocation)
                    currentLocImage.visibility = View.VISIBLE
                    // Recentres on this fix at zoom 18 and opens the user marker's info window;
                    // the lambda captures only this gated fix, not later ones.
                    rootview.findViewById<ImageButton>(R.id.currentLocation).setOnClickListener({
                        val latLng = LatLng(location.latitude, location.longitude)
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                        currentMarker.showInfoWindow()
                    })
                }
            }
        }

        // Status and provider changes are not acted on; only onLocationChanged drives the screen.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

        }

        override fun onProviderEnabled(provider: String?) {

        }

        override fun onProviderDisabled(provider: String?) {

        }

    }

    /**
     * Stops fixes reaching the listener once the fragment is destroyed; locationManager was set in
     * onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager!!.removeUpdates(loctionListener)
    }

    /**
     * Asks for fine and coarse location; only on acceptance does it build a Play services client
     * whose connection leads to a settings check and then to location updates, while both denial
     * callbacks do nothing.
     */
    @SuppressLint("MissingPermission")
    private fun checkLocationPermission() {
        KotlinPermissions.with(activity as BaseActivity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onAccepted {
                // A new client is built and connected on each acceptance, replacing the previous
                // one in googleApiClient.
                googleApiClient = GoogleApiClient.Builder((activity as BaseActivity))
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                        override fun onConnected(p0: Bundle?) {
                            // Request with a 30 s interval and a 5 s fastest interval, given in
                            // milliseconds; here it only feeds the settings check, while the fixes
                            // themselves come from LocationManager.
                            val locationRequest = LocationRequest.create()
                            locationRequest.setPriority(100)
                            locationRequest.setInterval(30 * 1000)
                            locationRequest.setFastestInterval(5 * 1000)
                            val builder = LocationSettingsRequest.Builder()
                                .addLocationRequest(locationRequest)
                            builder.setAlwaysShow(true)

                            // The check completes asynchronously, and onResult picks the branch by
                            // status code.
                            val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                            result.setResultCallback(object :
                                ResultCallback<LocationSettingsResult> {
                                override fun onResult(result: LocationSettingsResult) {
                                    val status = result.getStatus()
                                    val state = result.locationSettingsStates
                                    // Only SUCCESS and RESOLUTION_REQUIRED are handled; any other
                                    // code leaves location updates off.
                                    when (status.getStatusCode()) {
                                        LocationSettingsStatusCodes.SUCCESS -> {

                                            // All location settings are satisfied.
                                            // You can initialize location requests here.
                                            locationManager?.requestLocationUpdates(
                                                LocationManager.NETWORK_PROVIDER,
                                                0,
                                                0F,
                                                loctionListener
                                            )
                                            // Adds a marker where the map's own location dot is
                                            // tapped; the built-in button is then found by its tag
                                            // and restyled, and the null-safe calls skip this when
                                            // the button is not found.
                                            mGoogleMap.setOnMyLocationClickListener(onMyLocationClickListener)
                                            val locationButton =
                                                (mapFrag.view?.findViewWithTag<View>("GoogleMapMyLocationButton") as ImageView?)
                                            locationButton?.setImageResource(R.drawable.current_location_icn_sml)
                                            locationButton?.setPadding(0, 100, 10, 0)
                                        }
                                        // Request code 1000 links the settings dialog to
                                        // onActivityResult below.
                                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                                            // Location settings are not satisfied. But could be fixed by showing the user
                                            // a dialog.
                                            try {
                                                // Show the dialog by calling startResolutionForResult(),
                                                // and check the result in onActivityResult().
                                                status.startResolutionForResult(
                                                    activity as BaseActivity,
                                                    1000
                                                )
                                            } catch (e: IntentSender.SendIntentException) {
                                                // Ignore the error.
                                            }

                                        }
                                    }
                                }
                            })

                        }

                        override fun onConnectionSuspended(p0: Int) {

                        }
                    })
                    .addOnConnectionFailedListener {
                    }
                    .build()
                googleApiClient.connect()
            }
            .onDenied {
            }
            .onForeverDenied {
            }
            .ask()

    }

    /**
     * When the settings dialog returns with request code 1000, it repeats the SUCCESS-branch
     * setup: network updates, the location-click listener and the button restyle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0,
                0F,
                loctionListener
            )
            mGoogleMap.setOnMyLocationClickListener(onMyLocationClickListener)
            val locationButton =
                (view?.findViewWithTag<View>("GoogleMapMyLocationButton") as ImageView?)
            locationButton?.setImageResource(R.drawable.current_location_icn_sml)
            locationButton?.setPadding(0, 100, 10, 0)
        }
    }

    /**
     * Receives places grouped by type, fills the top strip with type names, wires a tap handler
     * that redraws the map for the chosen type, and draws the first type at once.
     */
    override fun showData(data: BaseModel<ArrayList<POIResponse>>) {
        // The first listing's bounds; each later tap on a type fits its own places only.
        val builder = LatLngBounds.Builder()
        // Fresh lists on each call, so cards and markers from a previous response leave these
        // fields, while markers already drawn stay on the map until a type tap clears it.
        topData = ArrayList()
        bottomData = ArrayList()
        poiMarkers = ArrayList()

        // A null data list leaves the strip empty and also skips the default draw below.
        data.data?.forEach {
            topData.add(it.type)
        }
        rootview.findViewById<RecyclerView>(R.id.rv_point).layoutManager =
            LinearLayoutManager(activity!!.applicationContext, RecyclerView.HORIZONTAL, false)
        topAdapter = PIOTopAdapter(activity!!.applicationContext, topData)
        rootview.findViewById<RecyclerView>(R.id.rv_point).adapter = topAdapter
        // position is the tapped type's index, shared with data.data.
        topAdapter.setClickListener(object : PIOTopAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A null item or null locations list makes the tap do nothing.
                data.data?.get(position)?.locations?.let { locations ->
                    val builder = LatLngBounds.Builder()
                    // Clearing removes every marker, including the user's, so the user marker is
                    // rebuilt from mLastLocation and the lists restart to keep their indices
                    // aligned with locations.
                    mGoogleMap.clear()
                    bottomData = ArrayList()
                    poiMarkers = ArrayList()
                    val currentMarkerOptions = MarkerOptions()
                        .position(LatLng(mLastLocation.latitude, mLastLocation.longitude))
                        .title("Your Location").icon(
                            VectorDrawableUtils.getBitmapDescriptorFromVector(
                                activity as BaseActivity,
                                R.drawable.ic_location
                            )
                        )
                    currentMarker = mGoogleMap.addMarker(currentMarkerOptions)
                    val zoomLayout = rootview.findViewById<AppCompatImageView>(R.id.zoom_layout)
                    zoomLayout.visibility = View.VISIBLE

                    rootview.findViewById<AppCompatImageView>(R.id.zoom_in).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn());
                        }
                    })
                    rootview.findViewById<AppCompatImageView>(R.id.zoom_out).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut());
                        }
                    })

                    val currentLocImage = rootview.findViewById<ImageButton>(R.id.currentLocation)
                    currentLocImage.visibility = View.VISIBLE
                    rootview.findViewById<ImageButton>(R.id.currentLocation).setOnClickListener({
                        val latLng = LatLng(mLastLocation.latitude, mLastLocation.longitude)
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                        currentMarker.showInfoWindow()
                    })
                    // For each place this draws a marker, records it, derives the card text from
                    // the distance to the user marker, and widens the bounds.
                    locations.forEach {
                        val markerOptions = MarkerOptions()
                            .position(LatLng(it.lat.toDouble(), it.long.toDouble()))
                            .title(it.name).icon(
                                VectorDrawableUtils.getBitmapDescriptorFromVector(
                                    activity as BaseActivity,
                                    R.drawable.ic_location_black
                                )
                            )
                        // Added in the same order as locations and bottomData, so position i in
                        // the card list finds marker i.
                        poiMarkers.add(mGoogleMap.addMarker(markerOptions))
                        // Distance in metres along the earth's surface, from SphericalUtil.
                        val currentLatLng = LatLng(currentMarker.position.latitude, currentMarker.position.longitude)
                        val dist =
                            SphericalUtil.computeDistanceBetween(currentLatLng, LatLng(it.lat.toDouble(), it.long.toDouble()))

                        // Minutes at 3 a kilometre, whole part shown: 500 m shows 1 "MIN",
                        // 10000 m shows 30 "MINS", 80000 m shows 240.
                        var distMi: Double = dist / 1000 * 3
                        // Singular or plural is chosen on the unrounded value: 1.9 shows "1 MIN",
                        // 2.0 shows "2 MINS", and anything under a third of a kilometre shows "0
                        // MIN".
                        if (distMi < 2) {
                            bottomData.add(Viewpagerdatapointofinterest("APPROX. " + distMi.toInt() + " MIN AWAY", "DETAILS", it.name))
                        } else {
                            bottomData.add(Viewpagerdatapointofinterest("APPROX. " + distMi.toInt() + " MINS AWAY", "DETAILS", it.name))

                        }
                        builder.include(markerOptions.position)
                    }
                    // build throws IllegalStateException if no point has been included, which
                    // happens when the chosen type has an empty locations list.
                    val bounds = builder.build()
                    val padding = 100 // offset from edges of the map in pixels
                    val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    // The camera jumps to the bounds with 100 px padding, animates to them, and a
                    // last animation then targets zoom level 5.
                    mGoogleMap.moveCamera(cu)
                    mGoogleMap.animateCamera(cu)
                    mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(5f))

                    rootview.findViewById<RecyclerView>(R.id.view_pager).layoutManager = LinearLayoutManager(
                        activity!!.applicationContext,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    bottomAdapter = POIBottomAdapter(activity!!.applicationContext, bottomData)
                    rootview.findViewById<RecyclerView>(R.id.view_pager).adapter = bottomAdapter
                    // Card tap centres on the place at zoom 18 and opens its marker's info window,
                    // relying on the shared index between locations and poiMarkers.
                    bottomAdapter.setClickListener(object : POIBottomAdapter.ItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            val latLng = LatLng(locations[position].lat.toDouble(), locations[position].long.toDouble())
                            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                            poiMarkers[position].showInfoWindow()

                        }
                    })
                    bottomAdapter.setDetailClickListener(object : POIBottomAdapter.DetailClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Opens a directions URL through ACTION_VIEW, with the user marker as
                            // saddr and the chosen place as daddr, each written as "lat,long".
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://maps.google.com/maps?saddr=" + currentMarker.position.latitude + "," + currentMarker.position.longitude + "&daddr=" + locations[position].lat.toString() + "," + locations[position].long.toString())
                            )
                            startActivity(intent)

                        }
                    })
                    // Scrolls the new card list back to its first card.
                    rootview.findViewById<RecyclerView>(R.id.view_pager).smoothScrollToPosition(0)

                }

            }

        })
        // Shows the first type's places by default. An empty data list shows no places.
        data.data?.getOrNull(0)?.locations?.let {
            // Same per-place loop as the tap path, run for the first type without clearing the
            // map, so the user marker drawn at the first fix stays in place.
            it.forEach {
                val markerOptions = MarkerOptions()
                    .position(LatLng(it.lat.toDouble(), it.long.toDouble()))
                    .title(it.name).icon(
                        VectorDrawableUtils.getBitmapDescriptorFromVector(
                            activity as BaseActivity,
                            R.drawable.ic_location_black
                        )
                    )
                poiMarkers.add(mGoogleMap.addMarker(markerOptions))
                val currentLatLng = LatLng(currentMarker.position.latitude, currentMarker.position.longitude)
                val dist =
                    SphericalUtil.computeDistanceBetween(currentLatLng, LatLng(it.lat.toDouble(), it.long.toDouble()))

                // Example: 200 m gives 0.6, shown as "APPROX. 0 MIN AWAY"; 700 m gives 2.1, shown
                // as "APPROX. 2 MINS AWAY".
                var distMi: Double = dist / 1000 * 3
                if (distMi < 2) {
                    bottomData.add(Viewpagerdatapointofinterest("APPROX. " + distMi.toInt() + " MIN AWAY", "DETAILS", it.name))
                } else {
                    bottomData.add(Viewpagerdatapointofinterest("APPROX. " + distMi.toInt() + " MINS AWAY", "DETAILS", it.name))

                }
                builder.include(markerOptions.position)
            }
            // As on the tap path, an empty locations list for the first type reaches build with
            // nothing included, and build throws.
            val bounds = builder.build()
            val padding = 100 // offset from edges of the map in pixels
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            mGoogleMap.moveCamera(cu)
            mGoogleMap.animateCamera(cu)
            mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(5f))

            rootview.findViewById<RecyclerView>(R.id.view_pager).layoutManager = LinearLayoutManager(
                activity!!.applicationContext,
                RecyclerView.HORIZONTAL,
                false
            )
            bottomAdapter = POIBottomAdapter(activity!!.applicationContext, bottomData)
            rootview.findViewById<RecyclerView>(R.id.view_pager).adapter = bottomAdapter
            // Inside these listeners "it" is the first type's locations list captured by let, so
            // positions index that list and the matching poiMarkers entry.
            bottomAdapter.setClickListener(object : POIBottomAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    val latLng = LatLng(it[position].lat.toDouble(), it[position].long.toDouble())
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                    poiMarkers[position].showInfoWindow()

                }
            })

            bottomAdapter.setDetailClickListener(object : POIBottomAdapter.DetailClickListener {
                override fun onItemClick(view: View, position: Int) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + currentMarker.position.latitude + "," + currentMarker.position.longitude + "&daddr=" + it[position].lat.toString() + "," + it[position].long.toString())
                    )
                    startActivity(intent)

                }
            })
            rootview.findViewById<RecyclerView>(R.id.view_pager).smoothScrollToPosition(0)

        }

    }

    /**
     * Adds a "Your Location" marker where the map's own location dot is tapped; it is not stored,
     * so currentMarker and the distances keep using the first fix.
     */
    private val onMyLocationClickListener = GoogleMap.OnMyLocationClickListener { location ->
        val markerOptions = MarkerOptions()
            .position(LatLng(location.latitude, location.longitude))
            .title("Your Location").icon(
                VectorDrawableUtils.getBitmapDescriptorFromVector(
                    activity as BaseActivity,
                    R.drawable.ic_location
                )
            )

        mGoogleMap.addMarker(markerOptions)
    }

    /**
     * The loading and error callbacks from the view contract have empty bodies, so nothing is
     * shown for them.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: String) {
    }

}
