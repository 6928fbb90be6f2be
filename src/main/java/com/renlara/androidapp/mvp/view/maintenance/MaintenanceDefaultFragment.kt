package com.renlara.androidapp.mvp.view.maintenance

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceListResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.maintenance.add.AddMaintenanceTypeFragment
import com.renlara.androidapp.mvp.view.maintenance.detail.MaintenanceDetailFragment
import com.renlara.androidapp.util.widget.SwitchButton
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class MaintenanceDefaultFragment : BaseFragment(), SwitchButton.OnCheckedChangeListener, View.OnClickListener,

        MaintenanceDefaultContract.MaintenanceDefaultView {

    companion object {
        const val KEY = "MaintenanceDefaultFragment"
        fun newInstance(fragmentName: String): MaintenanceDefaultFragment {
            val arg = Bundle()
            arg.putString(KEY, fragmentName)
            return MaintenanceDefaultFragment().apply {
                arguments = arg
            }
        }
    }

    lateinit var rootview: View

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var mMainPresenter: MaintenanceDefaultPresenter<MaintenanceDefaultContract.MaintenanceDefaultView>
    lateinit var simpleDateFormat: SimpleDateFormat
    lateinit var updatedOn: Date
    lateinit var phoneCurrentDate: Date
    lateinit var maintSetDate: Date
    private var pauseSwitch = false
    private var switchedTag = ""
    var apiData: BaseModel<ArrayList<MaintenanceListResponse>>? = null
    /**
     * Created once with this fragment and reused on every navigation, not rebuilt per click.
     */
    private val maintenanceDetailFragment = MaintenanceDetailFragment.newInstance("MaintenanceDetailFragment")
    private val addMaintenanceTypeFragment = AddMaintenanceTypeFragment.newInstance("AddMaintenanceTypeFragment")

    /**
     * Binds to the Looper of the thread that constructs this fragment, which must have one.
     */
    private val myHandler = Handler()
    /**
     * Only clears pauseSwitch. It runs on the Looper bound to myHandler.
     */
    private val WaitForAPI = Runnable {
        pauseSwitch = false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.activity_maintenance_default2, container, false)
       // Without this, onPrepareOptionsMenu never runs, and the toolbar setup and list request
       // below never happen.
       setHasOptionsMenu(true)

        // Attached before listeners are wired, so presenter callbacks always find a view.
        mMainPresenter.onAttach(this)

        // The pattern has no zone field, so parsing uses the device's default time zone.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        // This fragment handles clicks and switch changes for all eight rows.
        rootview.findViewById<ConstraintLayout>(R.id.engine_oil_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.engine_oil_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.tyre_check_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.tyre_check_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.coolant_check_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.coolant_check_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.air_filter_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.air_filter_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.oil_filter_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.oil_filter_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.transmission_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.transmission_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.vehicle_tax_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.vehicle_tax_switch).onCheckedChangeListener = this
        rootview.findViewById<ConstraintLayout>(R.id.mtag_layout).setOnClickListener(this)
        rootview.findViewById<SwitchButton>(R.id.mtag_switch).onCheckedChangeListener = this
        return rootview
    }

    /**
     * The maintenance list is requested here rather than in onCreateView, so it is fetched again
     * whenever the menu is prepared. That also happens after any menu invalidation, not only on
     * first display.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        activity!!.title = "Maintenance"
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE
        // Both ids must already be stored in preferences; a missing one throws here.
        val customer_id = preferencesHelper.getString("customer_id")!!
        val asset_id = preferencesHelper.getString("asset_id")!!

        mMainPresenter.getMaintenanceList(customer_id, asset_id)

    }

    }
