/*
 * Shows the signed-in customer's account screen: profile picture, personal and licence details,
 * the selected vehicle's details and its odometer. Most setup runs in onPrepareOptionsMenu, which
 * configures the host activity's toolbar, loads the stored profile image, fills the fields from
 * the JSON account record kept in preferences and asks the presenter for the odometer. The
 * presenter answers through showData, and through getCustomerInfoResponse after a customer refresh
 * started by the "cl_account_refresh_user" UI event. The presenter must be attached in
 * onCreateView before those requests, and the host activity is cast to BaseActivity throughout.
 */
package com.renlara.androidapp.mvp.view.dashboard.account

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.dashboard.account.editaccount.EditAccountFragment
import com.renlara.androidapp.util.widget.CustomTextView
import dev.renravex.eventex.UIEvent
import dev.renravex.eventex.UIEventListener
import java.io.File
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToInt

class MyAccountFragment : BaseFragment(), AccountContract.AccountView, UIEventListener {
    /**
     * Set in onCreateView; every field lookup goes through it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewRoot: View

    @Inject
    lateinit var mMainPresenter: AccountPresenter<AccountContract.AccountView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Assigned in onPrepareOptionsMenu to the customer's image path inside the app-private
     * "user_images" directory.
     */
    var imageFile: File? = null

    /**
     * The response object is not read; the screen is redrawn from the account record held in
     * preferences.
     */
    override fun getCustomerInfoResponse(data: BaseModel<CustomerInfoResponse>) {
        refreshAccountScreen()
    }

    /**
     * Built once per MyAccountFragment and reused on every tap of the edit icon; the isAdded check
     * in the click listener keeps it from being started twice.
     */
    private val editAccountFragment = EditAccountFragment.newInstance("EditAccountFragment")

    companion object {
        const val KEY = "MyAccountFragment"
        // Stores fragmentName in the arguments bundle under KEY.
        fun newInstance(fragmentName: String): MyAccountFragment {

            val fragment = MyAccountFragment()
            val args = Bundle()
            args.putString(KEY, fragmentName)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        viewRoot = inflater.inflate(
            R.layout.fragment_my_account, container, false
        )
        // Attaching here gives the presenter a view to report to before onPrepareOptionsMenu or
        // onMessage issue requests; setHasOptionsMenu(true) is what makes the system call
        // onPrepareOptionsMenu.
        mMainPresenter.onAttach(this)
        setHasOptionsMenu(true)
        return viewRoot
    }

    /**
     * Rounds the distance and groups digits by three, e.g. 12345.6 becomes 12346 and shows "12,346
     * Kilometer"; a null payload throws at data!! and NaN throws in roundToInt.
     */
    override fun showData(data: BaseModel<Double>) {
        var mData = data.data!!
        var formatter = DecimalFormat("###,###,###")
        var kilometres = formatter.format(mData.roundToInt())
        viewRoot.findViewById<CustomTextView>(R.id.tv_account_odometer).text = "$kilometres" + " Kilometer"
    }

    /**
     * Returns true only for the refresh event it handles, so other events pass on; the stored
     * "customer_id" must exist or the !! throws.
     */
    override fun onMessage(uiEvent: UIEvent): Boolean {
        when (uiEvent.what) {
            "cl_account_refresh_user" -> {
                val customerId = preferencesHelper.getString("customer_id")!!
                mMainPresenter.getCustomerInfo(customerId)
                return true
            }
        }
        return false
    }

    /**
     * The activity check skips the call when the fragment is detached.
     */
    override fun showLoading() {
        activity?.let {
            (activity as BaseActivity).progress(true)
        }
    }

    override fun hideLoading() {
        activity?.let {
            (activity as BaseActivity).progress(false)
        }
    }

    override fun showError(error: String) {

    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The placeholder is set first so that, when no image file exists, the view shows the
        // sample drawable instead of an older picture.
        viewRoot.findViewById<AppCompatImageView>(R.id.user_profile_pic).setImageDrawable(
            resources.getDrawable(
                R.drawable.sample_background
            )
        )
        val cw = ContextWrapper(activity)
        val directory = cw.getDir("user_images", Context.MODE_PRIVATE)
        val customerId = preferencesHelper.getString("customer_id")!!
        // The file name is the customer id plus ".jpg", e.g. id "C42" gives user_images/C42.jpg.
        imageFile = File(directory, "$customerId.jpg")
        if (imageFile!!.exists()) {
            val uri = Uri.fromFile(imageFile)
            viewRoot.findViewById<AppCompatImageView>(R.id.user_profile_pic).setImageURI(uri)
        }
        (activity as BaseActivity).showBackButton(true)
        activity!!.title = "My Account"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false
        // Clears any progress indicator still showing when the screen is prepared.
        activity?.let {
            (activity as BaseActivity).progress(false)
        }
        (activity as BaseActivity).applicationContext.let {
            it as IGIApp
            // Tied to this fragment's lifecycle; every new notifyCount value is turned into a
            // badge drawable on menuItemTwo.
            it.notifyCount.observe(this,  Observer {
                (activity as BaseActivity).menuItemTwo.let { menu ->
                    menu.setImageDrawable((activity as BaseActivity).baseBadge(it))
                    }
                }
            )
        }
        (activity as BaseActivity).menuItemOne.setImageDrawable(
            (activity as BaseActivity).resources.getDrawable(
                R.drawable.ic_edit_setting
            )
        )

        (activity as BaseActivity).menuItemOne.setOnClickListener {
            // Starting an already-added fragment again would fail, so the tap is ignored while it
            // is shown.
            if (!editAccountFragment.isAdded)
                multipleStackNavigator!!.start(editAccountFragment)
        }
        (activity as BaseActivity).menuItemOne.visibility = View.VISIBLE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
        // Fills the text fields before the odometer request, whose answer arrives later in
        // showData.
        refreshAccountScreen()
        // the odometer of the vehicle selected now, which Settings may have changed since
        mMainPresenter.getVehicleOdometer((preferencesHelper.getString("asset_id")).toString())
        // Resets the scroll position so the screen always reopens at the top.
        viewRoot.findViewById<ScrollView>(R.id.scroll_my_account).scrollTo(0, 0)

    }

    /**
     * Parses the "accountDetail" JSON with Gson into a LoginResponse and writes each value into
     * its field, using "--" when TextUtils.isEmpty finds it null or "".
     */
    private fun refreshAccountScreen() {
        val accountInfo = (activity as BaseActivity).preferencesHelper.getString("accountDetail")
        val loginResponse = Gson().fromJson<LoginResponse>(accountInfo, LoginResponse::class.java)
        val customerName = loginResponse.customerName
        val customerPhone = loginResponse.customerPhone
        val customerHomePhone = loginResponse.customerHomePhone
        val customerEmail = loginResponse.customerEmail
        val customerHomeAddress = loginResponse.customerHomeAddress
        val drivingLicNo = loginResponse.driverLicense
        val issueDate = loginResponse.licenseIssueDate
        val expiryDate = loginResponse.licenseExpiryDate

        val vechile = loginResponse.vehicles
        // The stored "vehicle_pos" must be a valid index into vehicles, else an
        // IndexOutOfBoundsException; the same index picks all five vehicle values.
        val vechileMake = vechile[preferencesHelper.getInt("vehicle_pos")!!].make
        val vechileModel = vechile[preferencesHelper.getInt("vehicle_pos")!!].model
        val vechileNumber = vechile[preferencesHelper.getInt("vehicle_pos")!!].registration
        val vechileEngine = vechile[preferencesHelper.getInt("vehicle_pos")!!].engineNum
        val vechileTag = vechile[preferencesHelper.getInt("vehicle_pos")!!].mTage

        if (!TextUtils.isEmpty(expiryDate)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_driving3).text = expiryDate
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_driving3).text = "--"
        }

        if (!TextUtils.isEmpty(issueDate)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_driving2).text = issueDate
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_driving2).text = "--"
        }

        if (!TextUtils.isEmpty(drivingLicNo)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_driving).text = drivingLicNo
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_driving).text = "--"
        }

        if (!TextUtils.isEmpty(vechileTag)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_m_tag).text = vechileTag
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_m_tag).text = "--"
        }
        if (!TextUtils.isEmpty(vechileMake)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_name).text = vechileMake
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_name).text = "--"
        }
        // The model is only tested for null, so an empty model shows as blank text, not "--".
        if (vechileModel != null) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_model).text = vechileModel.toString()
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_model).text = "--"
        }
        if (!TextUtils.isEmpty(vechileNumber)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_number_plate).text = vechileNumber
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_number_plate).text = "--"
        }
        if (!TextUtils.isEmpty(vechileEngine)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_engine_number).text = vechileEngine
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_car_engine_number).text = "--"
        }

        if (!TextUtils.isEmpty(customerName)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_customer_name).text = customerName
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_customer_name).text = "--"
        }
        if (!TextUtils.isEmpty(customerPhone)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_myaccount_mobile_number).text =
                customerPhone
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_myaccount_mobile_number).text = "--"
        }
        if (!TextUtils.isEmpty(customerHomePhone)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_homenumber).text =
                customerHomePhone
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_homenumber).text = "--"
        }
        if (!TextUtils.isEmpty(customerEmail)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_mail).text = customerEmail
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_mail).text = "--"
        }
        if (!TextUtils.isEmpty(customerHomeAddress)) {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_adress).text =
                customerHomeAddress
        } else {
            viewRoot.findViewById<CustomTextView>(R.id.tv_my_account_adress).text = "--"
        }
    }
}
