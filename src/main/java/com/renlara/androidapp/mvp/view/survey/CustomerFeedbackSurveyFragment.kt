/*
 * Shows a menu with three tappable rows, and each row starts a different child screen on the
 * multiple-stack navigator. The three child fragments are built once for each instance of this
 * fragment and reused, so each tap first checks isAdded to avoid starting an instance that is
 * already attached. When the menu is prepared, the host activity, which must be a BaseActivity,
 * gets its back button, its title and its exit flag set, and two menu items are hidden.
 */
package com.renlara.androidapp.mvp.view.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.mvp.view.feedback.CustomerFeedbackFragment
import com.renlara.androidapp.mvp.view.survey.trackerinstallation.SurveyFragment

class CustomerFeedbackSurveyFragment : BaseFragment() {

    /**
     * Both survey children come from the same factory with the same name; only the integer, 1 or
     * 2, tells them apart.
     */
    private val trackerInstallationFragment =
        SurveyFragment.newInstance("SurveyFragment", 1)
    private val securityBriefingFragment =
        SurveyFragment.newInstance("SurveyFragment", 2)
    private val customerFeedbackFragment =
        CustomerFeedbackFragment.newInstance("CustomerFeedbackFragment")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_customer_feedback_survey, container, false)
        // Without this, the framework does not call onPrepareOptionsMenu below, so the activity
        // setup there would not run.
        setHasOptionsMenu(true)

        view.findViewById<ConstraintLayout>(R.id.constraintLayout2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // multipleStackNavigator is dereferenced with !!, so a tap while it is null throws
                // instead of navigating.
                if (!trackerInstallationFragment.isAdded){
                    multipleStackNavigator!!.start(trackerInstallationFragment)
                }

            }

        })

        view.findViewById<ConstraintLayout>(R.id.constraintLayout3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!securityBriefingFragment.isAdded){
                    multipleStackNavigator!!.start(securityBriefingFragment)
                }

            }

        })

        view.findViewById<ConstraintLayout>(R.id.constraintLayout4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!customerFeedbackFragment.isAdded){
                    multipleStackNavigator!!.start(customerFeedbackFragment)
                }

            }

        })

        return view
    }

    /**
     * Each cast to BaseActivity throws ClassCastException if the host is some other activity type,
     * and activity!! throws if the fragment is detached.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        activity!!.setTitle("Customer Feedback")
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE
    }

    companion object {
        const val KEY: String = "CustomerFeedbackSurveyFragment"
        /**
         * The name is stored under KEY in the arguments bundle, which the framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(fragmentName: String): CustomerFeedbackSurveyFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            val fragment = CustomerFeedbackSurveyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
