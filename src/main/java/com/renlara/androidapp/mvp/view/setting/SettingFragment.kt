/*
 * Drives the settings screen: it restores the remember-me and fingerprint switches from
 * preferences and wires every switch, the vehicle spinner, the emergency-contact list and the
 * document links. Alert switch changes go to the injected presenter. Server switch state comes
 * back through getSwitchStateResponse, which sets the switches in code. Before doing so it raises
 * pauseSwitch, and the WaitForAPI runnable lowers it 500 ms later, so those programmatic flips are
 * not sent back to the presenter. Picking another vehicle saves its position, asset id and display
 * name to preferences and requests switch state for that asset. onPrepareOptionsMenu also requests
 * switch state and rebuilds the emergency-contact list each time the menu is prepared.
 */
package com.renlara.androidapp.mvp.view.setting

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.data.remote.model.response.SwitchStateResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.changepassword.ChangePasswordActivity
import com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer.PDFFragment
import com.renlara.androidapp.mvp.view.setting.EditSetting.EditSettingFragment
import com.renlara.androidapp.util.adapter.EmergencyContactAdapter
import com.renlara.androidapp.util.adapter.SpinnerAdapterVehicles
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog
import com.renlara.androidapp.util.widget.SwitchButton

import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * Serves as the checked-change listener shared by the alert switches and as the view the presenter
 * reports switch state to.
 */
class SettingFragment : BaseFragment(), SettingContract.SettingView, SwitchButton.OnCheckedChangeListener,
    UIEventListener {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Attached to this view in onCreateView; every switch-state request and forwarded toggle goes
     * through it.
     */
    @Inject
    lateinit var mMainPresenter: SettingPresenter<SettingContract.SettingView>

    lateinit var rootView: View
    /**
     * Holds the fingerprint error or warning dialog currently shown, so that dialog's OK handler
     * can dismiss it.
     */
    var dial: AlertDialog? = null
    var vehicleSelectionEnable: Boolean = false
    /**
     * Set while the fingerprint switch is being reset in code, so its listener returns at once
     * instead of rerunning the device checks and reopening a dialog.
     */
    var pauseFaceSwitch = false
    /**
     * True while getSwitchStateResponse applies server values; onCheckedChanged ignores changes
     * until WaitForAPI clears it.
     */
    private var pauseSwitch = false
    companion object {
        const val KEY = "SettingFragment"
        /**
         * The given name is stored in the fragment arguments under KEY.
         */
        fun newInstance(fragmentName: String): SettingFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            val fragment = SettingFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Lives in the companion object, so one list is shared by all instances; onCreateView
         * replaces its contents from the stored emergency-contact JSON.
         */
        lateinit var tempList : ArrayList<LoginResponse.EmergencyContact>

    }

    private var emergencyContactAdapter: EmergencyContactAdapter? = null

    /**
     * One instance per fragment, so the isAdded checks on the add and edit icons keep it from
     * being started twice.
     */
    private val editSettingFragment = EditSettingFragment.newInstance("EditSettingFragment")
    /**
     * Bound to the looper of the thread that creates the fragment; WaitForAPI is posted to it.
     */
    internal val myHandler = Handler()

    var tempSwitchList: ArrayList<SwitchStateResponse> = arrayListOf()
    val hashMap : HashMap<String, LoginResponse.EmergencyContact> = hashMapOf()

    // Re-enables switch handling after switches have been updated programmatically
    internal val WaitForAPI: Runnable = object : Runnable {
        // Clears both pause flags together, so a delayed post from either the switch-state path or
        // the fingerprint reset path re-enables both.
        override fun run() {
            pauseSwitch = false
            pauseFaceSwitch = false
        }
    }

    /**
     * Claims "editsetting.click" events as handled and leaves every other event unhandled.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {
        when (uiEvent.what) {
            "editsetting.click" -> return true
        }
        return false
    }

    /**
     * Passes the switch itself to the presenter, which works out what to save; skipped while
     * server values are being applied.
     */
    override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
        if (!pauseSwitch)
            mMainPresenter.switchState(button!!)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false)
        // Initial checked states are set before any listener is attached, so restoring them
        // neither writes preferences nor triggers the fingerprint checks.
        if (preferencesHelper.getBoolean("isLogin") == true) {
            rootView.findViewById<SwitchButton>(R.id.switch_button_enable_remember_me).isChecked = true
        }

        if (preferencesHelper.getBoolean("isTouch") == true) {
            rootView.findViewById<SwitchButton>(R.id.switch_button_face_id).isChecked = true
        }
        val emergencyContactJson = (activity as BaseActivity).preferencesHelper.getString("emergencyContact")

        // Refilled on each view creation, so entries from an earlier view do not pile up in the
        // shared list.
        tempList = ArrayList()
        tempList.clear()
        tempList.addAll(fromJson(emergencyContactJson!!, object : TypeToken<ArrayList<LoginResponse.EmergencyContact>>() {}.type) as ArrayList<LoginResponse.EmergencyContact>)


        setHasOptionsMenu(true)
        mMainPresenter.onAttach(this)
        // Every switch first gets this fragment as its listener; the remember-me and face-id
        // switches then have listeners set again below.
        rootView.findViewById<SwitchButton>(R.id.switch_button_face_id).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_enable_remember_me).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_ignition).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_svr).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_excessive_idling).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_no_go_area).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_high_risk_zone).setOnCheckedChangeListener(this)
        rootView.findViewById<SwitchButton>(R.id.switch_button_odometer_reading).setOnCheckedChangeListener(this)

        rootView.findViewById<SwitchButton>(R.id.switch_button_enable_remember_me).setOnCheckedChangeListener(
            object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
                    // Mirrors the switch straight into the isLogin preference, the same flag read
                    // above to restore it.
                    if (isChecked) {
                        preferencesHelper.putBoolean("isLogin", true)
                    } else {
                        preferencesHelper.putBoolean("isLogin", false)
                    }
                }
            })

        rootView.findViewById<SwitchButton>(R.id.switch_button_face_id).setOnCheckedChangeListener(
            object : SwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean) {
                    // Returns while the switch is being reset after a dialog, since that reset
                    // fires this listener again.
                    if (pauseFaceSwitch)
                        return
                    // FingerprintManager exists only from API 23; older devices take the else
                    // branch and get the unsupported dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val fingerprintManager = context!!.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                        if (!fingerprintManager.isHardwareDetected) {
                            // Without hardware, OK dismisses the dialog, raises pauseFaceSwitch,
                            // unchecks the switch and lets WaitForAPI lower the flag 500 ms later.
                            dial = Dialog.build(activity as BaseActivity, getString(R.string.error), "Your device doesn't support fingerprint authentication", "ok",
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        dial!!.dismiss()
                                        pauseFaceSwitch = true
                                        rootView.findViewById<SwitchButton>(R.id.switch_button_face_id).isChecked = false
                                        myHandler.postDelayed(WaitForAPI, 500)
                                    }
                                }, true, 3)
                            dial!!.show()
                        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                            dial = Dialog.build(activity as BaseActivity, getString(R.string.warning), "You hasn't enrolled any fingerprints to authenticate with", "ok",
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        dial!!.dismiss()
                                        pauseFaceSwitch = true
                                        rootView.findViewById<SwitchButton>(R.id.switch_button_face_id).isChecked = false
                                        myHandler.postDelayed(WaitForAPI, 500)
                                    }
                                }, true, 2)
                            dial!!.show()
                        } else {
                            // The choice is stored in isTouch only when the device has hardware
                            // and an enrolled fingerprint.
                            if (isChecked) {
                                preferencesHelper.putBoolean("isTouch", true)
                            } else {
                                preferencesHelper.putBoolean("isTouch", false)
                            }
                        }
                    } else {

                        dial = Dialog.build(activity as BaseActivity, getString(R.string.error), "Your device doesn't support fingerprint authentication", "ok",
                            object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    dial!!.dismiss()
                                    pauseFaceSwitch = true
                                    rootView.findViewById<SwitchButton>(R.id.switch_button_face_id).isChecked = false
                                    myHandler.postDelayed(WaitForAPI, 500)
                                }
                            }, true, 3)
                        dial!!.show()

                    }
                }
            })

        rootView.findViewById<AppCompatImageView>(R.id.iv_family_group_add).setOnClickListener {

            // Add and edit open the same fragment instance.
            if (!editSettingFragment.isAdded)
                multipleStackNavigator!!.start(editSettingFragment)
        }

        rootView.findViewById<AppCompatImageView>(R.id.iv_family_group_edit).setOnClickListener {

            if (!editSettingFragment.isAdded)
                multipleStackNavigator!!.start(editSettingFragment)
        }

        rootView.findViewById<AppCompatImageView>(R.id.iv_change_password).setOnClickListener {

            Navigate.startActivityOverride(activity as BaseActivity, ChangePasswordActivity::class)
        }


        // Shows the vehicle name saved by an earlier selection.
        rootView.findViewById<CustomTextView>(R.id.tv_sub_select_vehicle).text = preferencesHelper.getString("vehicle_name")

        val loginDetailString = preferencesHelper.getString("accountDetail")
        val gson: Gson? = Gson()
        // The vehicle list comes from the stored account JSON parsed into LoginResponse.
        val loginResponse: LoginResponse? = gson?.fromJson(loginDetailString, LoginResponse::class.java)
        val listVehicles = loginResponse?.vehicles

        // Marks the stored position as selected before the adapter is built, so the spinner
        // renders it that way.
        listVehicles?.get(preferencesHelper.getInt("vehicle_pos")!!)!!.isSelected = true

        val vehicleAdapter = SpinnerAdapterVehicles(activity as BaseActivity, listVehicles!!)
        rootView.findViewById<AppCompatSpinner>(R.id.sp_sv_setting).adapter = vehicleAdapter
        // Restores the stored position; when the spinner reports this selection it equals
        // vehicle_pos, so nothing is rewritten.
        rootView.findViewById<AppCompatSpinner>(R.id.sp_sv_setting).setSelection(preferencesHelper.getInt("vehicle_pos")!!)
        rootView.findViewById<AppCompatSpinner>(R.id.sp_sv_setting).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // Acts only on a real change. For example, with stored position 0 and the user
                // picking 2, every vehicle is deselected, vehicle 2 is marked, and its position,
                // asset id and name are saved.
                if (preferencesHelper.getInt("vehicle_pos") == null || position != preferencesHelper.getInt("vehicle_pos")) {
                    for (vehicle in listVehicles) {
                        vehicle.isSelected = false
                    }
                    listVehicles[position].isSelected = true

                    preferencesHelper.putBoolean("vehicle_changed", true)
                    preferencesHelper.putInt("vehicle_pos", position)
                    preferencesHelper.putString("asset_id", listVehicles[position].assetId)
                    // The display name joins make and registration with " - ". For example, make
                    // Ford and registration AB12 give "Ford - AB12", which is also shown in the
                    // subtitle.
                    preferencesHelper.putString("vehicle_name", listVehicles[position].make + " - " + listVehicles[position].registration)
                    rootView.findViewById<CustomTextView>(R.id.tv_sub_select_vehicle).text = listVehicles[position].make + " - " + listVehicles[position].registration

                    // Reads asset_id back right after writing it, so the request is for the newly
                    // chosen vehicle.
                    mMainPresenter.getSwitchState(
                        preferencesHelper.getString("customer_id").toString(),
                        preferencesHelper.getString("asset_id").toString()
                    )

                }
                // Runs on every selection, unchanged ones included, so the adapter redraws the
                // isSelected marks.
                vehicleAdapter.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


        rootView.findViewById<ConstraintLayout>(R.id.cl_pd_setting).setOnClickListener {
            // Opens the privacy document through the navigator's stack.
            val pdf = PDFFragment.newInstance("PDFFragment", "privacy.pdf")
            if (!pdf.isAdded)
                multipleStackNavigator!!.start(pdf)
        }

        rootView.findViewById<ConstraintLayout>(R.id.cl_tc_setting).setOnClickListener {
            // Opens the terms document the same way.
            val pdf = PDFFragment.newInstance("TermsFragment", "tandc.pdf")
            if (!pdf.isAdded)
                multipleStackNavigator!!.start(pdf)
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Runs whenever the options menu is prepared, so switch state is fetched again and the contact
     * list rebuilt each time, not only once per view.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        mMainPresenter.getSwitchState(
            preferencesHelper.getString("customer_id").toString(),
            preferencesHelper.getString("asset_id").toString()
        )

        activity!!.title = "Settings"

        val emergencyContactJson = (activity as BaseActivity).preferencesHelper.getString("emergencyContact")
        // Parsed again from preferences rather than taken from tempList, so the list shows
        // whatever is stored at this moment.
        val emergencyContacts = fromJson(emergencyContactJson!!, object : TypeToken<ArrayList<LoginResponse.EmergencyContact>>() {}.type) as ArrayList<LoginResponse.EmergencyContact>
        // A new adapter with an empty click handler replaces the previous one each time.
        emergencyContactAdapter = EmergencyContactAdapter { }
        rootView.findViewById<RecyclerView>(R.id.rv_emergency_contact).adapter = emergencyContactAdapter
        rootView.findViewById<RecyclerView>(R.id.rv_emergency_contact).setHasFixedSize(true)
        val gridLayoutManager1 = GridLayoutManager(activity, 1)
        rootView.findViewById<RecyclerView>(R.id.rv_emergency_contact).layoutManager = gridLayoutManager1
        emergencyContactAdapter!!.addItems(emergencyContacts)
        emergencyContactAdapter!!.notifyDataSetChanged()

        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE

        // Exactly one icon is visible: add when there are no contacts, edit when there is at least
        // one.
        if (emergencyContacts.size == 0) {
            rootView.findViewById<AppCompatImageView>(R.id.iv_family_group_add).visibility = View.VISIBLE
            rootView.findViewById<AppCompatImageView>(R.id.iv_family_group_edit).visibility = View.GONE
        }

        if (emergencyContacts.size > 0) {
            rootView.findViewById<AppCompatImageView>(R.id.iv_family_group_add).visibility = View.GONE
            rootView.findViewById<AppCompatImageView>(R.id.iv_family_group_edit).visibility = View.VISIBLE
        }

    }

    /**
     * Generic Gson parse that returns Any; callers cast the result to the type matching the
     * TypeToken they pass.
     */
    fun fromJson(jsonString: String, type: Type): Any {
        return Gson().fromJson(jsonString, type)
    }

    /**
     * Builds the full switch list with every known setting set to off, then overlays the server
     * values. For names A, B, C and a response of B=true and X=true, the switches end up A off, B
     * on, C off, and X is ignored.
     */
    override fun getSwitchStateResponse(data: BaseModel<ArrayList<SwitchStateResponse>>) {
        // Raised before any switch is touched, so the isChecked assignments below are not
        // forwarded to the presenter.
        pauseSwitch = true

        tempSwitchList.clear()
        for (element in Constant.SETTING_TYPE_NAMES.withIndex()) {
            tempSwitchList.add(SwitchStateResponse(preferencesHelper.getString("asset_id"), preferencesHelper.getString("customer_id"), element.value, false))
        }

        for (switches in data.data!!.withIndex()) {
            // The contains check means firstOrNull finds an entry, since the list above holds
            // every known name; if the server repeats a setting, the last value wins.
            if (Constant.SETTING_TYPE_NAMES.contains(data.data!![switches.index].setting)) {
                tempSwitchList.firstOrNull { switchModel -> switchModel.setting == data.data!![switches.index].setting }!!.value = data.data!![switches.index].value

            }
        }

        for ((index, element) in tempSwitchList.withIndex()) {
            // Each switch is found by a view tag equal to its setting name; the indexOf lookup
            // yields that same name.
            rootView.findViewWithTag<SwitchButton>(Constant.SETTING_TYPE_NAMES[Constant.SETTING_TYPE_NAMES.indexOf(tempSwitchList[index].setting)]).isChecked = tempSwitchList[index].value
        }
        // Lowers pauseSwitch after 500 ms, once the programmatic changes above have been delivered
        // and ignored.
        myHandler.postDelayed(WaitForAPI, 500)
    }

    override fun setSwitchStateResponse(data: BaseModel<String>) {
    }

    /**
     * Still posts WaitForAPI on failure, so any pause flag left raised is cleared after 500 ms.
     */
    override fun errorSwitchState(error: String) {
        myHandler.postDelayed(WaitForAPI, 500)
    }


    override fun errorSetSwitchState(error: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: String) {
    }

    override fun showData() {
    }
}
