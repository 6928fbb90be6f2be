/*
 * Shows a contact screen with three rows, each opening the device mail composer addressed to
 * sales, general info or complaints. When the view is built, the saved account JSON is parsed
 * once, and the customer's name and phone from it go into every subject line. Because the fragment
 * registers for the options menu, the host activity, which must be a BaseActivity, gets its title
 * set and two toolbar items hidden each time the menu is prepared.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment

import de.cketti.mailto.EmailIntentBuilder

import javax.inject.Inject

class ContactUsFragment : BaseFragment() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_contact_us, container, false)

        // Stored account details, used to identify the customer in the mail subject
        val responseData = Gson().fromJson(preferencesHelper.getString("accountDetail"), LoginResponse::class.java)

        // Each row builds its subject as a label, name and phone joined by " - ", so for a stored
        // name N and phone P the sales subject reads "AutoCover sale - N - P".
        rootView.findViewById<ConstraintLayout>(R.id.contact_sales).setOnClickListener {
            EmailIntentBuilder.from(activity as BaseActivity)
                .to("sales@contact.example")
                .subject("AutoCover sale - ${responseData.customerName} - ${responseData.customerPhone}")
                .start()
        }

        rootView.findViewById<ConstraintLayout>(R.id.contact_info).setOnClickListener {
            EmailIntentBuilder.from(activity as BaseActivity)
                .to("info@contact.example")
                .subject("AutoCover General Queries - ${responseData.customerName} - ${responseData.customerPhone}")
                .start()
        }

        rootView.findViewById<ConstraintLayout>(R.id.contact_complaints).setOnClickListener {
            EmailIntentBuilder.from(activity as BaseActivity)
                .to("complaints@contact.example")
                .subject("AutoCover Complaints - ${responseData.customerName} - ${responseData.customerPhone}")
                .start()
        }

        // Without this call, onPrepareOptionsMenu below is never invoked, so the title and toolbar
        // changes would not happen.
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        activity!!.title = "Contact Us"
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility =  View.GONE
        (activity as BaseActivity).menuItemTwo.visibility =  View.GONE
    }

    companion object {
        const val KEY = "ContactUsFragment"

        /**
         * Puts the given name in the arguments under KEY; arguments set this way survive the
         * fragment being recreated.
         */
        fun newInstance(fragmentName: String): ContactUsFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            val fragment = ContactUsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
