/*
 * Shows the driving dashboard for the current vehicle and customer, with ids read from
 * PreferencesHelper, and raises maintenance reminders as system notifications. Each time the
 * options menu is prepared, the injected presenter is asked for the notification count, customer
 * info, dashboard data and odometer reading. Its callbacks (showData, showOdometerReading,
 * showNotificationCount) fill the views and update live values on the IGIApp object. showData sets
 * counter and ratingValue, which the drive-events click handler and the delayed WaitForAPI
 * runnable read later. The presenter must be attached in onCreateView before any request goes out.
 */
package com.renlara.androidapp.mvp.view.dashboard

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Animate
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.VehicleNotification
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.DashboardResponse
import com.renlara.androidapp.mvp.data.remote.model.response.GetPhotoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationCountResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.dashboard.event.EventListFragment
import com.renlara.androidapp.mvp.view.dashboard.trip.tripmap.TripMapFragment
import com.renlara.androidapp.mvp.view.signin.VehicleNotifyDates
import com.renlara.androidapp.mvp.view.splash.SplashActivity
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.EnglishNumberToWords
import com.renlara.androidapp.util.adapter.DashboardSpeedAdapter
import com.renlara.androidapp.util.adapter.model.DashboardSpeedModel
import com.renlara.androidapp.util.notifyme.DeletePendingIntent
import com.renlara.androidapp.util.notifyme.Notification.NotificationDBHelper
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.StarImage
import com.tenclouds.gaugeseekbar.GaugeSeekBar

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import java.lang.reflect.Type
import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Acts as the presenter's view, the rating bar's change listener and a UIEvent listener, and
 * starts child screens through multipleStackNavigator.
 */
class DashboardFragment : BaseFragment(),
    SimpleRatingBar.OnRatingBarChangeListener,
    DashboardContract.DashboardView,
    UIEventListener {

    /**
     * Sum of the four event instance counts from the last showData, sent rounded with the
     * drive-events click. It stays 0.0 until the first dashboard response arrives.
     */
    var counter = 0.0

    /**
     * Both child fragments are created once per dashboard instance and reused; the isAdded checks
     * in the click handlers keep them from being started twice.
     */
    private val mapFragment = TripMapFragment.newInstance("TripMapFragment")
    private val eventListFragment = EventListFragment.newInstance("EventListFragment")

    /**
     * Bound to this view by onAttach in onCreateView; every request in this class goes through it.
     */
    @Inject
    lateinit var mMainPresenter: DashboardPresenter<DashboardContract.DashboardView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Replaced by a new adapter on every showData call.
     */
    lateinit var recyclerViewAdapter: DashboardSpeedAdapter
    /**
     * Always holds the four behaviour rows from the latest showData; it is cleared before each
     * refill.
     */
    private val dashboardSpeedModel = ArrayList<DashboardSpeedModel>()

    public lateinit var rootView: View

    /**
     * overallRating scaled by 20, for example 4.5 becomes 90.0; WaitForAPI reads it when it runs,
     * not when it is posted.
     */
    var ratingValue: Double = 0.0


    /**
     * Takes a reflective Type rather than a class, so generic lists keep their element type;
     * notificatinCount relies on this for its TypeToken.
     */
    fun fromJson(jsonString: String, type: Type): Any {
        val gson = Gson()
        return gson.fromJson<Any>(jsonString, type)
    }

    /**
     * Animates the star image from 0 to the truncated ratingValue over 2000 ms; showData posts it
     * with a one-second delay.
     */
    private val WaitForAPI = Runnable {
        rootView.findViewById<StarImage>(R.id.star_pro).setProgress(0, ratingValue.toInt(), 2000L)
    }

    companion object {
        /**
         * Stores the given name under KEY in the arguments Bundle, so it survives fragment
         * re-creation.
         */
        fun newInstance(fragmentName: String): DashboardFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = DashboardFragment()
            fragment.arguments = args
            return fragment
        }

        const val KEY = "DashboardFragment"
    }

    /**
     * Parses into the given class; callers must cast the Any? result themselves, as
     * verifyOdometerReading does.
     */
    fun <T : Any> getObject(json: String, model: KClass<T>): Any? {
        val gson = Gson()
        return gson.fromJson<T>(json, model.java)
    }

    /**
     * The !! throws if the response carries no value; otherwise the raw value goes to the reminder
     * check unchanged.
     */
    override fun showOdometerReading(data: BaseModel<Double>) {

        val distanceTravelledMeters = data.data!!
        val formatter = DecimalFormat("###,###,###")

        verifyOdometerReading(distanceTravelledMeters)
    }

    // Shows a maintenance notification for each saved reminder of the current vehicle whose odometer limit is reached
    fun verifyOdometerReading(distanceTravelledMiles: Double) {
        // Stored as a map from asset id to an inner map, whose values are JSON strings of
        // VehicleNotification.
        val obj: Any? = preferencesHelper.getObject(
            "vehicleNotification", HashMap::class
        )
        // With nothing saved, no reminder can fire.
        if (obj != null) {
            // Gson reads the inner maps as Maps of its own (not HashMaps).
            val map: HashMap<String, Map<String, String>> =
                obj as HashMap<String, Map<String, String>>
            // Only the entry whose key equals the current asset_id is processed; reminders for
            // other vehicles are ignored.
            for (key in map) {
                if ((preferencesHelper.getString("asset_id").toString()).contentEquals(key.key)) {
                    val map1: Map<String, String> = key.value
                    for (key1 in map1) {
                        val largeIcon = BitmapFactory.decodeResource(
                            context!!.resources,
                            R.drawable.igi_icon
                        )
                        // Each inner value is parsed on its own, so one reminder string that
                        // cannot be parsed stops the whole loop with an exception.
                        val result: VehicleNotification = getObject(
                            key1.value,
                            VehicleNotification::class
                        ) as VehicleNotification

                        // Only active reminders whose limit is at or below the reading fire; for
                        // example a limit of 5000 fires at 5200 but not at 4900.
                        if (result.status) {
                            if (result.odometerReading <= distanceTravelledMiles) {
                                // Every reminder shares this one channel, and "012".toInt() gives
                                // 12 as the notify id, so each later reminder in the loop replaces
                                // the previous one on screen.
                                val NOTIFICATION_CHANNEL_ID = "012"

                                var mBuilder: NotificationCompat.Builder

                                mBuilder = NotificationCompat.Builder(context!!, NOTIFICATION_CHANNEL_ID)
                                mBuilder.setSmallIcon(R.drawable.igi_round_icon)
                                mBuilder.setLargeIcon(largeIcon)
                                mBuilder.setContentTitle(result.maintainenceTitle)
                                mBuilder.setContentText(result.maintainenceMessage)
                                mBuilder.setVibrate(longArrayOf(1000, 1000, 1000))
                                mBuilder.setSound(
                                    RingtoneManager.getDefaultUri(
                                        RingtoneManager.TYPE_NOTIFICATION
                                    )
                                )

                                val deleteIntent = Intent(context, DeletePendingIntent::class.java)
                                deleteIntent.putExtra("_id", NOTIFICATION_CHANNEL_ID)

                                val resultIntent = Intent(context, SplashActivity::class.java)
                                resultIntent.putExtra("_id", NOTIFICATION_CHANNEL_ID)

                                resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                // Request code 0 with FLAG_UPDATE_CURRENT reuses a single
                                // PendingIntent, whose extras are refreshed each time.
                                val resultPendingIntent = PendingIntent.getActivity(
                                    context,
                                    0 /* Request code */,
                                    resultIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                                mBuilder.setContentIntent(resultPendingIntent)
                                // The expanded view shows the title again, not the message.
                                mBuilder.setStyle(
                                    NotificationCompat.BigTextStyle().bigText(
                                        result.maintainenceTitle
                                    )
                                )
                                val notification = mBuilder.build()
                                // Plain assignment leaves FLAG_SHOW_LIGHTS as the only flag on the
                                // built notification.
                                notification.flags = Notification.FLAG_SHOW_LIGHTS
                                notification.ledOnMS = 300 //Set led blink
                                notification.ledOffMS = 1000 //Set led blink
                                val notificationManager =
                                    context!!.getSystemService(
                                        Context.NOTIFICATION_SERVICE
                                    ) as NotificationManager

                                // Since android Oreo notification channel is needed.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // Creating a channel whose id already exists does not change
                                    // its importance, so only the first call sets IMPORTANCE_HIGH.
                                    val channel = NotificationChannel(
                                        NOTIFICATION_CHANNEL_ID,
                                        NOTIFICATION_CHANNEL_ID,
                                        NotificationManager.IMPORTANCE_HIGH
                                    )
                                    channel.enableLights(true)
                                    notificationManager.createNotificationChannel(channel)
                                }
                                notificationManager.notify(
                                    NOTIFICATION_CHANNEL_ID.toInt() /* Request Code */,
                                    notification
                                )

                                // Runs once for each posted reminder, keyed by the current
                                // customer id, asset id and the reminder's title.
                                val nDH = NotificationDBHelper(activity as BaseActivity)

                                nDH.deleteNotification(
                                    "notification",
                                    preferencesHelper.getString("customer_id"),
                                    preferencesHelper.getString("asset_id"),
                                    result.maintainenceTitle,
                                    true
                                )
                            }

                        }

                    }


                }
            }

        }

    }

    /**
     * Returns true for the two names it handles, with "cl_refresh_photo" taking no action, and
     * false for any other name.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {

        when (uiEvent.what) {
            "cl_refresh_user" -> {
                refreshCustomerInfo()
                return true
            }
            "cl_refresh_photo" -> {
                return true
            }
        }


        return false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_dashboard, container, false)

        // Must run before the presenter is used; onPrepareOptionsMenu, which starts the requests,
        // runs after the view exists.
        mMainPresenter.onAttach(this)

        activity?.title = "Dashboard"

        // Without this the fragment never receives onPrepareOptionsMenu, so no dashboard data
        // would be requested.
        setHasOptionsMenu(true)


        rootView.findViewById<ConstraintLayout>(R.id.cl_car_location).setOnClickListener {

            // Guards against pushing the same fragment instance twice on repeated taps; the
            // progress indicator is turned on until the child screen hides it.
            if (!mapFragment.isAdded) {
                multipleStackNavigator!!.start(mapFragment)
                UIEvent("cl_car_location.click").post(it)
                (activity as BaseActivity?)?.progress(true)
            }


        }

        rootView.findViewById<ConstraintLayout>(R.id.cl_drive_events).setOnClickListener {
            if (!eventListFragment.isAdded) {
                multipleStackNavigator!!.start(eventListFragment)
                // Sends the rounded event total with the click, for example counter 10.0 posts 10.
                UIEvent("cl_events.click").setNumber(counter.roundToInt()).post(it)
                (activity as BaseActivity?)?.progress(true)
            }

        }

        return rootView
    }


    override fun onRatingChanged(
        simpleRatingBar: SimpleRatingBar?,
        rating: Float,
        fromUser: Boolean
    ) {

        // Converts the bar's fraction back to the percentage that showData divided by 100, for
        // example 0.72 becomes "72.0".
        val text = "%.1f".format(rating * 100)

        simpleRatingBar?.let {

            when (it) {
                // Only the overall rating bar updates the label; changes from any other bar are
                // ignored.
                requireView().findViewById<SimpleRatingBar>(R.id.dash_overall_rating_star) -> {
                    requireView().findViewById<CustomTextView>(R.id.dash_overall_rating).text =
                        text
                }

            }
        }

    }

    fun refreshCustomerInfo() {

        // Throws if no customer_id has been saved.
        val customerId = preferencesHelper.getString("customer_id")!!
        mMainPresenter.getCustomerInfo(customerId)
    }

    override fun showData(data: BaseModel<DashboardResponse>) {

            // The document downloads run on AsyncTask's background executor, so the views below
            // are filled without waiting for them.
            AsyncTask.execute {
                try {
                    // The fragment may already be detached when the task runs; in that case
                    // nothing is downloaded.
                    if (activity != null) {
                        val faqFile = activity!!.baseContext.getFileStreamPath("faq.pdf")
                        val privacyFile =
                            activity!!.baseContext.getFileStreamPath("privacy.pdf")
                        val termsFile =
                            activity!!.baseContext.getFileStreamPath("tandc.pdf")
                        val promotionsFile =
                            activity!!.baseContext.getFileStreamPath("promotions.pdf")
                        val insurancePolicyFile =
                            activity!!.baseContext.getFileStreamPath("insurancepolicy.pdf")
                        val certificateFile =
                            activity!!.baseContext.getFileStreamPath("certificate.pdf")
                        // Each document is fetched only when no file of that local name exists in
                        // the app's private files directory, so downloads happen once per install
                        // until a file is removed.
                        if (!faqFile.exists()) {
                            Helper.downloadFileFromUrl(
                                context,
                                activity,
                                "https://crm.insurer.example/documentstorageprod/Document/DownloadFile/?fileName=faqs.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3",
                                "faq.pdf"
                            )
                        }
                        if (!privacyFile.exists()) {
                            Helper.downloadFileFromUrl(
                                context,
                                activity,
                                "https://crm.insurer.example/documentstorageprod/Document/DownloadFile/?fileName=privacy.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3",
                                "privacy.pdf"
                            )
                        }
                        if (!termsFile.exists()) {
                            Helper.downloadFileFromUrl(
                                context,
                                activity,
                                "https://crm.insurer.example/documentstorageprod/Document/DownloadFile/?fileName=tandc.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3",
                                "tandc.pdf"
                            )
                        }
                        if (!promotionsFile.exists()) {
                            Helper.downloadFileFromUrl(
                                context,
                                activity,
                                "https://crm.insurer.example/documentstorageprod/Document/DownloadFile/?fileName=promotions.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3",
                                "promotions.pdf"
                            )
                        }
                        if (!insurancePolicyFile.exists()) {
                            Helper.downloadFileFromUrl(
                                context,
                                activity,
                                "https://crm.insurer.example/documentstorageprod/Document/DownloadFile/?fileName=insurancepolicy.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3",
                                "insurancepolicy.pdf"
                            )
                        }
                        if (!certificateFile.exists()) {
                            Helper.downloadFileFromUrl(
                                context,
                                activity,
                                "https://crm.insurer.example/documentstorageprod/Document/DownloadFile/?fileName=certificate.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3",
                                "certificate.pdf"
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is only logged, and it also skips the checks that follow it in
                    // the block.
                    Log.v(
                        "Exception e",
                        e.message
                    )
                }
            }


        // Example: 2 acceleration, 1 cornering, 3 braking and 4 speeding instances give 10.0,
        // shown as "10".
        counter = (data.data!!.accelInstances + data.data!!.corneringInstances).toDouble() +
                data.data!!.brakingInstances.toDouble() +
                data.data!!.speedingInstances.toDouble()
        rootView.findViewById<CustomTextView>(R.id.dash_event_counter).text =
            counter.roundToInt().toString()
        // Example: overallRating 4.5 gives 90.0 stars of progress for WaitForAPI.
        ratingValue = data.data!!.overallRating * 20.0
        // Dividing by 100 gives the fraction that onRatingChanged multiplies back into the label
        // text.
        rootView.findViewById<SimpleRatingBar>(R.id.dash_overall_rating_star).setRating(
            data.data!!.overallRating.toFloat() / 100F
        )
        // Handler() binds to the calling thread's looper, so this call must happen on the main
        // thread.
        Handler().postDelayed(WaitForAPI, 1000)
        // Example: overallScore 80 animates the gauge from 0 to 0.8.
        Animate.progressAnimate(
            rootView.findViewById<GaugeSeekBar>(R.id.gaugeSeekBar),
            0f,
            data.data!!.overallScore.toFloat() / 100F
        )


        // Clearing first keeps repeated dashboard responses from stacking up duplicate rows.
        dashboardSpeedModel.clear()
        var over = data.data!!.overSpeeding.toFloat()
        // Remainder scaled to a 0 to 5 range, for example overSpeeding 40 gives (100 - 40) / 20 =
        // 3.0; the count becomes text like "4.0".
        var inver_over = (100f - data.data!!.overSpeeding.toFloat()) / 20f
        var times_over = data.data!!.speedingInstances.toDouble().toString()
        // Rows are added in the order speeding, braking, acceleration, cornering, which the
        // four-column grid below lays out as one row.
        dashboardSpeedModel.add(
            DashboardSpeedModel(
                over,
                inver_over,
                "Over\nSpeeding",
                "start",
                times_over
            )
        )

        var brake = data.data!!.harshBraking.toFloat()
        var inver_brake = (100f - data.data!!.harshBraking.toFloat()) / 20f
        var times_brake = data.data!!.brakingInstances.toDouble().toString()
        dashboardSpeedModel.add(
            DashboardSpeedModel(
                brake,
                inver_brake,
                "Harsh\nBraking",
                "harsh_brake",
                times_brake
            )
        )
        var accl = data.data!!.harshAcceleration.toFloat()
        var inver_accl = (100f - data.data!!.harshAcceleration.toFloat()) / 20f
        var times_accl = data.data!!.accelInstances.toDouble().toString()
        dashboardSpeedModel.add(
            DashboardSpeedModel(
                accl,
                inver_accl,
                "Harsh\nAcceleration",
                "harsh_accel",
                times_accl
            )
        )
        var corn = data.data!!.harshCornering.toFloat()
        var inver_corn = (100f - data.data!!.harshCornering.toFloat()) / 20f
        var times_corn = data.data!!.corneringInstances.toDouble().toString()
        dashboardSpeedModel.add(
            DashboardSpeedModel(
                corn,
                inver_corn,
                "Harsh\nCornering",
                "harsh_corner",
                times_corn
            )
        )

        //Assign the same value to adapter
        recyclerViewAdapter = DashboardSpeedAdapter(
            activity!!.applicationContext,
            dashboardSpeedModel,
            this
        )

        //setting adapter to recycler view.
        rootView.findViewById<RecyclerView>(R.id.rv_dashboard).adapter = recyclerViewAdapter

        //setting layout manager
        rootView.findViewById<RecyclerView>(R.id.rv_dashboard).layoutManager = GridLayoutManager(activity, 4)
        // The day count is spelled out in English words before it is placed in the label.
        val toWords: String? = data.data?.rollingDaysCount?.let { EnglishNumberToWords.convert(it.toLong()) }

        // The same label text is also stored in the application object's rolllingCount live value.
        rootView.findViewById<CustomTextView>(R.id.overview_text).text = "$toWords days score"
        ((activity as BaseActivity).applicationContext as IGIApp).rolllingCount.value =
            rootView.findViewById<CustomTextView>(R.id.overview_text).text.toString()

    }


    /**
     * Chooses the date sent with the count request: today's date when no last_notify is saved,
     * else the date at vehicle_pos in the saved vehicle list, else last_notify itself.
     */
    fun notificatinCount() {

        if (preferencesHelper.getString("last_notify") == null) {
            val currentDate: String? = DateTime.getCurrentDate()
            mMainPresenter.getNotificationCount(
                preferencesHelper.getString("customer_id")!!,
                preferencesHelper.getString("asset_id")!!,
                currentDate.toString()
            )
        } else {
            if (!preferencesHelper.getString("vehicle_dates_notify_list").isNullOrEmpty()) {
                // The anonymous TypeToken subclass keeps the ArrayList element type, which Gson
                // needs to build VehicleNotifyDates items.
                val type: Type =
                    object : TypeToken<ArrayList<VehicleNotifyDates>>(
                    ) {}.type
                val json: String? = preferencesHelper.getString("vehicle_dates_notify_list")
                val list: ArrayList<VehicleNotifyDates> =
                    fromJson(
                        json!!,
                        type
                    ) as ArrayList<VehicleNotifyDates>
                list[preferencesHelper.getInt("vehicle_pos")!!].date
                // vehicle_pos must be a valid index into the saved list, or this throws.
                mMainPresenter.getNotificationCount(
                    preferencesHelper.getString("customer_id")!!,
                    preferencesHelper.getString("asset_id")!!,
                    list[preferencesHelper.getInt("vehicle_pos")!!].date
                )
            } else {
                val last_notify: String? = preferencesHelper.getString("last_notify")
                mMainPresenter.getNotificationCount(
                    preferencesHelper.getString("customer_id")!!,
                    preferencesHelper.getString("asset_id")!!,
                    last_notify.toString()
                )
            }

        }

    }


    /**
     * Publishes the count only when one is present; the observer added in onPrepareOptionsMenu
     * redraws the menu badge from it.
     */
    override fun showNotificationCount(data: BaseModel<NotificationCountResponse>) {

        if (data.data?.count != null) {

            val count = data.data?.count!!.toInt()

            ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.value = count

        }

    }

    override fun getPhotoResponse(data: BaseModel<GetPhotoResponse>) {

        val image = data.data?.image
        val size = image?.length
    }

    override fun showLoading() {
        (activity as BaseActivity?)?.progress(true)
    }

    override fun hideLoading() {
        (activity as BaseActivity?)?.progress(false)
    }

    override fun setPhotoResponse(data: BaseModel<Boolean>) {
    }

    fun refreshPhoto() {
    }

    /**
     * Attached after the view exists so that setRating in showData reaches onRatingChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<SimpleRatingBar>(R.id.dash_overall_rating_star)
            .setOnRatingBarChangeListener(this)
    }

    override fun getFCMPushInfoResponse(data: BaseModel<String>) {
    }

    override fun getCustomerInfoResponse(data: BaseModel<CustomerInfoResponse>) {
    }

    override fun showError(error: String) {
    }

    /**
     * Runs whenever the menu is prepared, so every refresh here repeats all the network requests.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A failed token fetch is only logged and does not stop the dashboard from loading.
        val instanceIdResult = FirebaseInstanceId.getInstance()
        instanceIdResult.instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM", "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }
            })

        notificatinCount()
        (activity as BaseActivity).showBackButton(false)
        (activity as BaseActivity).menuItemTwo.tag = "notify"

        // Marks this screen as one the activity can exit from and hides the back button.
        activity!!.title = "Dashboard"
        (activity as BaseActivity).fragmentCanExit = true
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(
            this,
            Observer<Int> { data ->
                (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(data))
            })

        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE

        // Results arrive through getCustomerInfoResponse, showData and showOdometerReading; a
        // missing asset_id is sent as the text of its toString.
        refreshCustomerInfo()

        mMainPresenter.getDashboard(preferencesHelper.getString("asset_id").toString())
        mMainPresenter.getVehicleOdometer(preferencesHelper.getString("asset_id").toString())

    }


}
