/*
 * Shows the service center as a two-column grid of eight tiles and routes each tile tap to a
 * screen or an action. Two parallel arrays supply the tile labels and icons by index. onItemClick
 * maps the same index to a pre-built child fragment pushed on the multiple-stack navigator, a
 * freshly built FAQ PDF screen, or a store intent. onPrepareOptionsMenu, enabled by
 * setHasOptionsMenu in onCreateView, sets up the host BaseActivity's title, back button, bottom
 * bar and notification badge each time the menu is prepared.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.batterytemper.BatteryTemperFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus.ContactUsFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.otherservice.OtherServiceRequestFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestremoval.RequestRemovalFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.requestupdates.RequestUpdateFragment
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.zonecrossing.ZoneCrossingFragment
import com.renlara.androidapp.util.adapter.ServiceCenterAdapter
import com.renlara.androidapp.util.extension.hideKeyboard

class ServiceCenterFragment : BaseFragment(),  ServiceCenterAdapter.ItemClickListener{

    companion object {
        /**
         * Stores the given name in the arguments bundle under KEY.
         */
        fun newInstance(fragmentName: String): ServiceCenterFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = ServiceCenterFragment()
            fragment.arguments = args
            return fragment
        }

        const val KEY: String = "ServiceCenterFragment"
    }

    lateinit var recyclerViewAdapter: ServiceCenterAdapter

    /**
     * These child screens are created once per ServiceCenterFragment instance and reused, so the
     * isAdded checks in onItemClick keep a repeat tap from starting a screen that is already
     * attached.
     */
    private val zoneCrossingFragment = ZoneCrossingFragment.newInstance("ZoneCrossingFragment", true)
    private val batteryTemperFragment = BatteryTemperFragment.newInstance("BatteryTemperFragment", true)
    private val requestRemovalFragment = RequestRemovalFragment.newInstance("RequestRemovalFragment", true)
    private val requestUpdateFragment = RequestUpdateFragment.newInstance("RequestUpdateFragment", true)
    private val otherServiceRequestFragment =
        OtherServiceRequestFragment.newInstance("OtherServiceRequestFragment", true)

    private val contactUsFragment = ContactUsFragment.newInstance("ContactUsFragment")

    /**
     * Index-aligned with services_drawables and with the position cases in onItemClick, so adding
     * or reordering a tile means changing all three together.
     */
    val services_names = arrayOf(
        "Zone\nCrossing",
        "Request\nfor removal",
        "Pre-inform\nbattery tamper",
        "Request\nUpdates",
        "Other\nSerivce Request",
        "FAQ’s",
        "Rate Us",
        "Contact us"
    )

    val services_drawables = arrayOf(
        R.drawable.ic_zone_crossing_smoth,
        R.drawable.ic_tracker_smoth,
        R.drawable.ic_battery_smoth,
        R.drawable.ic_updates_smoth,
        R.drawable.ic_others_smoth,
        R.drawable.ic_faqs,
        R.drawable.ic_rate_us,
        R.drawable.ic_email_smoth
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_service, container, false)
        // needed so that onPrepareOptionsMenu() gets called
        setHasOptionsMenu(true)

        // The adapter receives the application context rather than the activity, and it reports
        // taps back to this fragment through onItemClick.
        recyclerViewAdapter =
            ServiceCenterAdapter(activity!!.applicationContext, services_names, services_drawables)
        recyclerViewAdapter.setClickListener(this)
        view.findViewById<RecyclerView>(R.id.rv_service_centre).adapter = recyclerViewAdapter
        view.findViewById<RecyclerView>(R.id.rv_service_centre).layoutManager =
            GridLayoutManager(activity, 2)

        return view
    }

    override fun onItemClick(view: View?, position: Int) {
        when(position){
            0 ->if (!zoneCrossingFragment.isAdded) getMultipleStackNavigator()!!.start(
                zoneCrossingFragment
            )
            1 ->if (!requestRemovalFragment.isAdded) getMultipleStackNavigator()!!.start(
                requestRemovalFragment
            )
            2 ->if (!batteryTemperFragment.isAdded) getMultipleStackNavigator()!!.start(
                batteryTemperFragment
            )
            3 ->if (!requestUpdateFragment.isAdded) getMultipleStackNavigator()!!.start(
                requestUpdateFragment
            )
            4 ->if (!otherServiceRequestFragment.isAdded) getMultipleStackNavigator()!!.start(
                otherServiceRequestFragment
            )
            5 ->{
                // A new PDFFragment is built on every tap, so isAdded is false here and the FAQ
                // screen is started each time.
                val fragment = PDFFragment.newInstance("FAQ's", "faq.pdf")
                if (!fragment.isAdded) getMultipleStackNavigator()!!.start(fragment)
            }
            6 ->{
                // Builds a market: URI for this app's package so a store app can open its listing;
                // if context is null, the id becomes the text null.
                val storeUri: String =
                    "market://details?id=" + context?.packageName
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(storeUri)
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market URI, and that case shows a long toast instead of crashing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity as BaseActivity,
                        "Make sure you have a Play Store install",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            7 ->if (!contactUsFragment.isAdded) getMultipleStackNavigator()!!.start(
                contactUsFragment
            )
        }
    }

    /**
     * Runs whenever the options menu is prepared, so the host activity is reset each time this
     * screen is shown: back button on, bottom bar visible, second menu item tagged notify and
     * shown, first item hidden, and fragmentCanExit cleared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        hideKeyboard()
        (activity as BaseActivity).showBackButton(true)
        // The badge observer below uses this fragment as its lifecycle owner and redraws the
        // second menu item from the app-wide notifyCount whenever that value changes.
        activity!!.title = "Service Center"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).baseBottomBarVisibility(true)
        (activity as BaseActivity).fragmentCanExit = false

        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(this, Observer { count ->
            (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(count))
        })

        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
    }

}
