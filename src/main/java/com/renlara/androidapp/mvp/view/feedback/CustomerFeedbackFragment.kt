/*
 * Shows a feedback screen where the user picks a star rating and writes a comment. It passes both
 * to an injected presenter and reports the outcome in dialogs. onCreateView inflates the layout
 * and attaches this fragment to the presenter as its view. It also wires a rating listener that
 * updates a status label and image, and reads the customer id from stored account JSON. The submit
 * button checks the id, comment and rating before calling feedBack, and the presenter answers
 * through showData, showError, showLoading and hideLoading. onPrepareOptionsMenu resets the form
 * and the host activity's bars each time the menu is prepared.
 */
package com.renlara.androidapp.mvp.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.gson.Gson
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.helper.Notify
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.widget.CustomButton
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.Dialog
import com.renlara.androidapp.util.widget.OtpEditText

import javax.inject.Inject

class CustomerFeedbackFragment : BaseFragment(), FeedBackContract.FeedBackView {
    companion object {
        const val KEY = "CustomerFeedbackFragment"
        fun newInstance(fragmentName: String): CustomerFeedbackFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = CustomerFeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned only when the stored account JSON carries a customer id; the submit handler checks
     * isInitialized, so without an id a tap does nothing.
     */
    lateinit var cutomerId :String
    /**
     * While true, the rating listener turns any rating that is not a whole 1 to 5 into 1; it is
     * false only during the reset in onPrepareOptionsMenu.
     */
    var ratingBarReady = true
    /**
     * Kept in a field so each dialog's button listener can dismiss the dialog that was built for
     * it.
     */
    var dial: AlertDialog? = null

    @Inject
    lateinit var mMainPresenter: FeedBackPresenter<FeedBackContract.FeedBackView>

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var ratingBar: SimpleRatingBar
    lateinit var ratingsta: TextView
    lateinit var imageres: ImageView


    /**
     * Acts as a reset each time the menu is prepared: it clears the rating, comment, error and
     * status, and hides the bottom bar and both menu items of the host activity.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (activity as BaseActivity).showBackButton(true)

        // Suspend the minimum-rating correction while the bar is reset to zero
        ratingBarReady = false

        ratingBar.rating = 0F
        view?.findViewById<CustomEditText>(R.id.feed_back_comment)?.error = null
        view?.findViewById<CustomEditText>(R.id.feed_back_comment)?.setText(null)
        // Restores the default image, which is the same drawable shown for a 4-star rating.
        imageres.setImageDrawable(VectorDrawableCompat.create(activity!!.resources, R.drawable.feedback_b, null))
        ratingsta.setText("")
        activity!!.setTitle("Customer Feedback")

        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE
        // From here on, a rating of 0 or a fraction such as 2.5 is bumped to 1 again.
        ratingBarReady = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_customer_feedback, container, false)
        setHasOptionsMenu(true)
        // Attached before any submit so the presenter can call back into this fragment's show and
        // hide methods.
        mMainPresenter.onAttach(this)
        ratingBar = rootView.findViewById(R.id.ratingBar2) as SimpleRatingBar
        ratingsta =rootView.findViewById(R.id.ratingstatus) as TextView
        imageres = rootView.findViewById(R.id.iv_rating_screen2) as ImageView
        // Maps each whole rating to a label and image, for example 1 to feedback_e and 5 to
        // feedback_a.
        ratingBar.onRatingBarChangeListener = SimpleRatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (ratingBar.rating == 1F) {
                ratingsta.text ="Very Bad, not Recommend!"
                imageres.setImageDrawable(VectorDrawableCompat.create(activity!!.resources, R.drawable.feedback_e, null))

            } else if (ratingBar.rating == 2F) {
                ratingsta.text ="Bad, not Recommend!"
                imageres.setImageDrawable(VectorDrawableCompat.create(activity!!.resources, R.drawable.feedback_d, null))


            } else if (ratingBar.rating == 3F) {
                ratingsta.text ="Better, can be improved"
                imageres.setImageDrawable(VectorDrawableCompat.create(activity!!.resources, R.drawable.feedback_c, null))


            } else if (ratingBar.rating == 4F) {
                ratingsta.text ="Good, Recommend!"
                imageres.setImageDrawable(VectorDrawableCompat.create(activity!!.resources, R.drawable.feedback_b, null))


            } else if (ratingBar.rating == 5F) {
                ratingsta.text ="Excellent, Highly Recommend!"
                imageres.setImageDrawable(VectorDrawableCompat.create(activity!!.resources, R.drawable.feedback_a, null))

            }else if(ratingBarReady){

                ratingBar.rating=1F
            }
        }


        val jsonAccountInfo = preferencesHelper.getString("accountDetail")
        // The stored string is parsed as a LoginResponse, and only its customerID is used here.
        val accountDetailResponse = Gson().fromJson(jsonAccountInfo, LoginResponse::class.java)

        if(accountDetailResponse.customerID!=null)
        {
            cutomerId=accountDetailResponse.customerID

        }


        rootView.findViewById<CustomButton>(R.id.bt_submit_feed_back).setOnClickListener {
            if(this@CustomerFeedbackFragment::cutomerId.isInitialized)
            {

                // Any non-empty text passes, including text made only of spaces.
                if(rootView.findViewById<CustomEditText>(R.id.feed_back_comment).text.toString().length>0){
                    // A rating of 0 means the user has not chosen one yet.
                    if(ratingBar.rating!=0F){
                   // The float rating is truncated to an Int, so 4.0 is sent as 4.
                   mMainPresenter.feedBack(cutomerId,rootView.findViewById<CustomEditText>(R.id.feed_back_comment).text.toString(),ratingBar.rating.toInt(),1)
                }
                    else{
                        Notify.Toast("Please choose the desire rating")

                    }
                }
                else{
                    // Empty comment: focus moves to the field, which then shows an inline error
                    // instead of sending.
                    rootView.findViewById<CustomEditText>(R.id.feed_back_comment).requestFocus()
                    rootView.findViewById<CustomEditText>(R.id.feed_back_comment).error = "Please Enter Some Feedback Text"

                }


            }

        }


        return rootView
    }

    fun isValid(): Boolean {
        val code = view!!.findViewById<OtpEditText>(R.id.sms_code).text.toString()
        if (!Helper.isValidString(code)) {
            return false
        }
        val codeEmail = view!!.findViewById<OtpEditText>(R.id.email_code).text.toString()
        if (!Helper.isValidString(codeEmail)) {
            return false
        }
        return true
    }

    override fun showData(data: BaseModel<Boolean>) {
        // The presenter may answer after the fragment has left its activity, so dialogs are built
        // only while an activity is present.
        if (activity != null) {
            dial = Dialog.build(
                activity as BaseActivity,
                getString(R.string.thank_you_for_your_feedback),
                data.responseMessage,
                "ok",
                View.OnClickListener {
                    // On success, confirming the dialog also navigates back out of this screen.
                    multipleStackNavigator?.goBack()
                    dial!!.dismiss()
                },
                true, 1
            )
            dial!!.show()
        }
    }

    override fun showError(error: String) {
        if (activity != null) {
            dial = Dialog.build(
                activity as BaseActivity,
                getString(R.string.oops_something_went_wrong),
                error,
                "ok",
                View.OnClickListener {
                    // On error the dialog only closes, and the form keeps its input for another
                    // try.
                    dial!!.dismiss()
                },
                true, 3
            )
            dial!!.show()
        }
    }


    /**
     * Progress display is delegated to the host BaseActivity.
     */
    override fun showLoading() {
        if (activity != null) {
            (activity as BaseActivity).progress(true)
        }
    }

    override fun hideLoading() {
        if (activity != null) {
            (activity as BaseActivity).progress(false)
        }
    }
}
