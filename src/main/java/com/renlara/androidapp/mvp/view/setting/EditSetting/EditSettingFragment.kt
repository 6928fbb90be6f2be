/*
 * Lets the user edit the stored emergency contacts and submit them through a presenter.
 * onCreateView parses the JSON saved under "emergencyContact" into two lists and hands both to the
 * edit adapter; the add row is hidden when the adapter holds four items, and listUpdate shows it
 * again. The check menu item checks the adapter's resultList contact by contact and, if every one
 * passes, sends an EmergencyContactRequest with the stored customer_id to the presenter. The
 * presenter answers through showData, which saves the adapter's resultList back to preferences and
 * navigates back, or through showError; showDataEdit reloads the stored list into the adapter.
 */
package com.renlara.androidapp.mvp.view.setting.EditSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.EmergencyContactRequest
import com.renlara.androidapp.mvp.data.remote.model.response.CustomerInfoResponse
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.adapter.EmergencyContactEditAdapter
import com.renlara.androidapp.util.adapter.interfaces.OnEmerengencyContactChangeListener
import com.renlara.androidapp.util.extension.hideKeyboard
import com.renlara.androidapp.util.widget.Dialog

import java.lang.reflect.Type

import javax.inject.Inject

class EditSettingFragment:BaseFragment(), EditSettingContract.EditSettingView,
    OnEmerengencyContactChangeListener
{
    lateinit var rootview: View

    private lateinit var emergencyContactAdapteredit:EmergencyContactEditAdapter
    lateinit var emergencyContactRequest: EmergencyContactRequest
    @Inject
    lateinit var mMainPresenter: EditSettingPresenter<EditSettingContract.EditSettingView>
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    // Both lists are filled from the same stored JSON in onCreateView and given to the adapter;
    // the submit handler reads the adapter's resultList property rather than this field.
    private var contactList: ArrayList<LoginResponse.EmergencyContact> = ArrayList()
    private var resultList: ArrayList<LoginResponse.EmergencyContact> = ArrayList()
    // Keyed by the position string from the change callback, so a second change for the same
    // position replaces the earlier contact.
    val hashMap: HashMap<String, LoginResponse.EmergencyContact> = HashMap<String, LoginResponse.EmergencyContact>()
    // Accepts 92/+92/0092-prefixed numbers, plain 11 digits, or the dddd-ddddddd form
    var regex = Regex("^((92)|(\\+92)|(0092))[\\d]{0,1}\\d{3}[\\d]{0,1}\\d{7}\$|^\\d{11}\$|^\\d{4}-\\d{7}\$")


    // The presenter is attached first so its callbacks reach this view, and setHasOptionsMenu
    // makes onPrepareOptionsMenu run, which is where submitting is wired.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootview=inflater.inflate(R.layout.fragment_edit_setting,container,false)

        mMainPresenter.onAttach(this@EditSettingFragment)

        setHasOptionsMenu(true)


        val emergencyContactJson=(activity as BaseActivity).preferencesHelper.getString("emergencyContact")

        // Both lists are parsed separately from the same stored JSON. Each gets its own contact
        // objects, so editing one list's items does not change the other. emergencyContactJson!!
        // throws if no contacts were ever saved under this key.
        contactList.clear()
        contactList.addAll(fromJson(
            emergencyContactJson!!,
            object : TypeToken<ArrayList<LoginResponse.EmergencyContact>>(){
            }.type)
                    as ArrayList<LoginResponse.EmergencyContact>)

        // Clearing before adding keeps a recreated view from duplicating contacts, because these
        // lists are fields that outlive the view.
        resultList.clear()
        resultList.addAll(fromJson(emergencyContactJson!!, object : TypeToken<ArrayList<LoginResponse.EmergencyContact>>(){
        }.type) as ArrayList<LoginResponse.EmergencyContact>)



        // The fragment is passed as the OnEmerengencyContactChangeListener, so row edits arrive in
        // onEmerengencyContactChangeClicked.
        emergencyContactAdapteredit= EmergencyContactEditAdapter(
            this,contactList,resultList)
        rootview.findViewById<RecyclerView>(R.id.rv_emergency_contact_edit).adapter=emergencyContactAdapteredit

        //Emergency Contact List
        rootview.findViewById<RecyclerView>(R.id.rv_emergency_contact_edit).setHasFixedSize(true)
        // A span count of 1 lays the contacts out as a single column.
        val myLayoutMgr = GridLayoutManager(activity, 1)
        rootview.findViewById<RecyclerView>(R.id.rv_emergency_contact_edit).layoutManager=myLayoutMgr

        rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The new contact has all four fields null, so submitting it unfilled fails the
                // isNullOrEmpty check in the submit handler.
                emergencyContactAdapteredit.addItem(LoginResponse().EmergencyContact(null,null,null,null))
                // For example, with three stored contacts one tap makes the size 4 and the add row
                // is hidden and made unclickable.
                if (emergencyContactAdapteredit.list.size==4){
                    rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).visibility=View.INVISIBLE
                    rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).isClickable=false
                }
            }

        })

        // Applies the same limit at creation, for a stored list that already has four contacts.
        if (emergencyContactAdapteredit.list.size==4){
            rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).visibility=View.INVISIBLE
            rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).isClickable=false
        }

        return rootview
    }


    // Undoes the hiding done at four contacts, making the add row visible and clickable again.
    fun listUpdate(){
        rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).visibility=View.VISIBLE
        rootview.findViewById<ConstraintLayout>(R.id.cl_add_contact).isClickable=true
    }

    // The response body is not used; the screen is rebuilt from what is stored in preferences.
    override fun showDataEdit(data: BaseModel<CustomerInfoResponse>) {

        refreshAccountScreen()
    }

    override fun onEmerengencyContactChangeClicked(
        postion: String,
        contactName: String,
        relatoin: String,
        contactType: String,
        contactNo: String
    ) {
        var obj=LoginResponse().EmergencyContact(contactName,relatoin,contactType,contactNo)
        hashMap.put(postion,obj)
    }
    // Holds the most recently built dialog; each click handler dismisses through this field, so
    // building a new dialog replaces the reference.
    var dial: AlertDialog?=null
    // Shows nothing if the fragment is no longer attached to an activity.
    override fun showData(data: BaseModel<Boolean>) {


        if (activity !=null)
        {
            dial = Dialog.build(
                activity as BaseActivity,getString(R.string.new_contact_added_successfully),

                data.responseMessage,"ok",object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Writes the edited list back under the same key that onCreateView reads, then
                        // leaves the screen before dismissing the dialog.
                        val objString=Gson().toJson(emergencyContactAdapteredit.resultList)
                        preferencesHelper.putString("emergencyContact",objString)
                        multipleStackNavigator!!.goBack()
                        dial!!.dismiss()
                    }
                },true,
                1
            )

            dial!!.show()
        }

    }

    // Shows the presenter's error text in a dialog whose button only dismisses it; nothing is
    // saved.
    override fun showError(error: String) {

        if (activity !=null)
        {
            dial = Dialog.build(
                activity as BaseActivity,getString(R.string.oops_something_went_wrong),

                error.toString(),"ok",object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        dial!!.dismiss()
                    }
                },true,
                3
            )

            dial!!.show()
        }
    }

    // Forwards to the host activity's progress indicator, skipped when detached.
    override fun showLoading() {

        if (activity !=null)
        {
            (activity as BaseActivity).progress(true)
        }
    }

    override fun hideLoading() {

        if (activity !=null)
        {
            (activity as BaseActivity).progress(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    // Runs each time the menu is prepared and reconfigures the activity's shared toolbar items, so
    // the check button's listener is set again each time.
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        activity!!.setTitle("Emergency Contacts")

        (activity as BaseActivity).fragmentCanExit = false

        (activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).resources.getDrawable(R.drawable.ic_check))
        (activity as BaseActivity).menuItemTwo.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                hideKeyboard()
                // This local shadows the field of the same name and refers to the adapter's list,
                // which holds the edited values.
                val resultList: ArrayList<LoginResponse.EmergencyContact> =emergencyContactAdapteredit.resultList


                var isAbleToSubmit = true

                // Stop at the first incomplete contact or invalid number and report it
                run loop@{
                    // An empty list passes validation, so an empty contact list is submitted.
                    if (resultList.isNullOrEmpty()){
                        isAbleToSubmit = true
                    }else{
                        // return@loop leaves the whole run block, not just this iteration, so
                        // checking stops at the first bad contact and only one dialog is shown.
                        resultList.forEach { contact->
                            if (contact.contactName.isNullOrEmpty() ||
                                contact.contactNo.isNullOrEmpty() ||
                                contact.contactType.isNullOrEmpty() ||
                                contact.relation.isNullOrEmpty()){

                                dial = Dialog.build(
                                    activity as BaseActivity,"Failure","Please add all the emergency numbers in correct format to proceed"
                                    ,"ok",object :View.OnClickListener{
                                        override fun onClick(p0: View?) {
                                            dial!!.dismiss()
                                        }
                                    },true,
                                    2
                                )

                                dial!!.show()


                                isAbleToSubmit = false
                                return@loop
                            }else{
                                // Each alternative is anchored with ^ and $, so the whole number
                                // must match: "03001234567" matches the 11-digit form,
                                // "0300-1234567" the hyphen form, and "+923001234567" the prefixed
                                // form, while "12345" fails.
                                if (!regex.containsMatchIn(contact.contactNo)){

                                    dial = Dialog.build(
                                        activity as BaseActivity,"Failure","Please enter a valid phone number"
                                        ,"ok",object :View.OnClickListener{
                                            override fun onClick(p0: View?) {
                                                dial!!.dismiss()
                                            }
                                        },true,
                                        2
                                    )

                                    dial!!.show()

                                    isAbleToSubmit = false
                                    return@loop
                                }

                                // Since every failure leaves the loop, the flag is still true
                                // after the last contact only if all of them passed.
                                isAbleToSubmit = true
                            }
                        }
                    }
                }


                if (isAbleToSubmit){
                    // Copies the four fields into the request's contact type, passing relation
                    // first as that constructor expects.
                    val list: List<EmergencyContactRequest.EmergencyContact> = resultList.map {
                        EmergencyContactRequest().EmergencyContact(it.relation,it.contactName,it.contactType,it.contactNo)
                    }

                    // preferencesHelper.getString("customer_id")!! throws if no customer id is
                    // stored.
                    emergencyContactRequest = EmergencyContactRequest(
                        list, preferencesHelper.getString("customer_id")!!)
                    mMainPresenter.editEmergencyContect(emergencyContactRequest)
                }
            }

        })

        (activity as BaseActivity).showBackButton(true)

        (activity as BaseActivity).menuItemOne.visibility=View.GONE
        (activity as BaseActivity).menuItemTwo.visibility=View.VISIBLE

    }



    // Parses the stored JSON again and passes the contacts to the adapter's addItems.
    private fun refreshAccountScreen() {

        val emergencyContactJson=(activity as BaseActivity).preferencesHelper.getString("emergencyContact")
        val contactList: List<LoginResponse.EmergencyContact> = fromJson(
            emergencyContactJson!!,
            object : TypeToken<ArrayList<LoginResponse.EmergencyContact>>(){
            }.type
        ) as ArrayList<LoginResponse.EmergencyContact>

        emergencyContactAdapteredit.addItems(contactList)
    }

    companion object {
        const val KEY = "EditSettingFragment"

        /**
         * Stores the given name in the arguments bundle under KEY.
         */
        fun newInstance(fragmentName:String) = EditSettingFragment().apply {
            arguments = Bundle().apply {
                putString(KEY, fragmentName) } }

    }

    // Gson builds the collection type described by the TypeToken, so callers can cast the result
    // to ArrayList of EmergencyContact; malformed JSON throws JsonSyntaxException.
    fun fromJson(jsonString: String, type: Type): Any {
        return Gson().fromJson(jsonString, type)
    }
}
