/*
 * Shows a paged list of notifications for the customer and asset ids stored in preferences.
 * onCreateView attaches this view to the presenter and asks for page 1. The results come back
 * through showData or showError, and showLoading and hideLoading switch the progress views. The
 * shared field index tells these callbacks which page is in flight: page 1 builds the adapter and
 * the paginator, and later pages append to the adapter. Preparing the options menu also cancels
 * every notification the app has posted.
 */
package com.renlara.androidapp.mvp.view.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.signin.VehicleNotifyDates
import com.renlara.androidapp.util.adapter.NotificationRecyclerAdapter
import com.renlara.androidapp.util.widget.CustomTextView
import java.lang.reflect.Type
import javax.inject.Inject
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener
import ru.alexbykov.nopaginate.paginate.NoPaginate

class NotificationFragment : BaseFragment(), NotificationContract.NotificationView {

    /**
     * Page being requested. It rises before each load-more request and drops back when a later
     * page fails, and its value decides which branch each callback takes.
     */
    var index: Int = 1
    lateinit var rootView: View
    lateinit var recyclerview: RecyclerView
    lateinit var adapter: NotificationRecyclerAdapter
    lateinit var mNotificationManager: NotificationManager
    @Inject
    lateinit var mMainPresenter: NotificationPresenter<NotificationContract.NotificationView>
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Built only when page 1 returns items. The index > 1 branches in showData, showError and
     * showLoading rely on it existing.
     */
    lateinit var noPaginate: NoPaginate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_notification, container, false)
        // Resets paging so a newly created view starts again from the first page.
        index = 1
        // Attached before the request below so the presenter has a view to send results to.
        mMainPresenter.onAttach(this)
        setHasOptionsMenu(true)
        mNotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        recyclerview = rootView.findViewById(R.id.re_notification)
        recyclerview.layoutManager = LinearLayoutManager(activity as BaseActivity, LinearLayoutManager.VERTICAL, false)

        val customerId = preferencesHelper.getString("customer_id")!!
        val assetId = preferencesHelper.getString("asset_id")!!
        mMainPresenter.notification(customerId, assetId, "Year", index)

        return rootView
    }

    /**
     * Returns an untyped result, so callers must cast it to the type they passed.
     */
    fun fromJson(jsonString: String, type: Type): Any {
        return Gson().fromJson(jsonString, type)
    }

    override fun showData(data: BaseModel<NotificationResponse>) {

        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.value = 0
        // An empty page 1 shows the empty message and returns before any adapter or paginator
        // exists. An empty later page marks the end of the list, then falls through to the append
        // branch, which also hides the footer loader.
        if (data.data!!.telemetryEventJsonMod.isEmpty()) {
            if (index == 1) {
                rootView.findViewById<CustomTextView>(R.id.tv_notification_no_item).visibility = VISIBLE
                // nothing to list or paginate on the first page
                return
            }
            noPaginate.setNoMoreItems(true)
        } else rootView.findViewById<CustomTextView>(R.id.tv_notification_no_item).visibility = GONE

        if (index == 1) {

            // Item 0 is stored as the latest notification date.
            val lastNotification = data.data!!.telemetryEventJsonMod[0].eventDate
            preferencesHelper.putString("last_notify", lastNotification)
            // The per-vehicle date list is updated only if one was saved. It is decoded from JSON,
            // the entry at vehicle_pos takes the new date, and the list is saved back. For
            // example, with three entries and vehicle_pos 1, only the second entry changes.
            if (preferencesHelper.getString("vehicle_dates_notify_list").isNullOrEmpty().not()) {
                @Suppress("UNCHECKED_CAST")
                val vehicle_notify_list = fromJson(preferencesHelper.getString("vehicle_dates_notify_list")!!,
                    object : TypeToken<ArrayList<VehicleNotifyDates>>() {}.type) as ArrayList<VehicleNotifyDates>

               val position = preferencesHelper.getInt("vehicle_pos")!!
                vehicle_notify_list[position].date = data.data!!.telemetryEventJsonMod[0].eventDate


                val jsonVehicleDate = Gson().toJson(vehicle_notify_list)
                preferencesHelper.putString("vehicle_dates_notify_list", jsonVehicleDate)
            }

            adapter = NotificationRecyclerAdapter(activity as BaseActivity, data.data!!)
            recyclerview.adapter = adapter

            noPaginate = NoPaginate.with(recyclerview)
                .setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        // Increments before the request, so the resulting callbacks see index > 1
                        // and use the paginator paths.
                        index++
                        val customerId = preferencesHelper.getString("customer_id")!!
                        val assetId = preferencesHelper.getString("asset_id")!!
                        mMainPresenter.notification(customerId, assetId, "Year", index)
                    }
                })//set listener
                .setLoadingTriggerThreshold(3)    // set trigger
                .build()
        } else {
            // Later pages are appended to the existing adapter.
            val moreData = data.data!!.telemetryEventJsonMod
            adapter.updateList(moreData)
            noPaginate.showLoading(false)
        }


    }

    override fun showError(error: String) {
        // When a later page fails, index rolls back. If page 3 fails, index returns to 2, so the
        // next load-more asks for page 3 again.
        if (index > 1) {
            noPaginate.showError(true)
            index--
        } else {
            // When the first page fails, the full-screen progress is replaced by the empty
            // message.
            rootView.findViewById<FrameLayout>(R.id.notification_progress).visibility = GONE
            rootView.findViewById<CustomTextView>(R.id.tv_notification_no_item).visibility = VISIBLE
        }
    }


    override fun showLoading() {
        // Later pages use the paginator's footer loader. The first page uses the full-screen
        // progress view.
        if (index > 1) noPaginate.showLoading(true) else
            rootView.findViewById<FrameLayout>(R.id.notification_progress).visibility = VISIBLE
    }

    /**
     * Hides only the full-screen progress. The footer loader is switched off in showData.
     */
    override fun hideLoading() {
        rootView.findViewById<FrameLayout>(R.id.notification_progress).visibility = GONE
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        activity!!.title = "Notifications"
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).showBackButton(true)
        // Clears the app's posted notifications whenever this screen prepares its menu.
        mNotificationManager.cancelAll()
        (activity as BaseActivity).menuItemOne.visibility = GONE
        (activity as BaseActivity).menuItemTwo.visibility = GONE

    }


    companion object {

        const val KEY = "NotificationFragment"

        /**
         * Stores fragmentName in the arguments under KEY.
         */
        fun newInstance(fragmentName: String): NotificationFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)

            val fragment = NotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
