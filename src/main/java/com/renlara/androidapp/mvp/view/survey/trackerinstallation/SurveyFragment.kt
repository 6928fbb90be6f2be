/*
 * Shows a customer feedback survey whose kind comes from the "SURVEY_TYPE" argument, loads its
 * questions through the presenter and lets the user answer and submit them. onCreateView reads the
 * customer and asset ids from preferences and starts the request. showSurveyQuestions then fills
 * the list and either locks the form or wires the submit button. Answers picked in the adapter
 * come back through onSurveyClicked into hashMap, which the submit handler checks and sends. The
 * lifecycle methods hide the host activity's bottom bar, call button and floating button while
 * this screen is active, and show them again when it leaves.
 */
package com.renlara.androidapp.mvp.view.survey.trackerinstallation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyAnswerRequest
import com.renlara.androidapp.mvp.data.remote.model.request.SurveyRequest
import com.renlara.androidapp.mvp.data.remote.model.response.SurveyResponse
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.adapter.SurveyAdapter
import com.renlara.androidapp.util.adapter.interfaces.OnSurveyClickListener
import com.renlara.androidapp.util.widget.CustomButton
import com.renlara.androidapp.util.widget.CustomEditText
import com.renlara.androidapp.util.widget.CustomTextView
import com.renlara.androidapp.util.widget.Dialog
import javax.inject.Inject

class SurveyFragment : BaseFragment(), SurveyContract.TrackerInstallationView, OnSurveyClickListener {
    @Inject
    lateinit var mMainPresenter: SurveyPresenter<SurveyContract.TrackerInstallationView>
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var recyclerView: RecyclerView
    var dial: AlertDialog? = null
    /**
     * Defaults to 1 when no argument is given; 1 and 2 pick the header text, and any other value
     * keeps the layout's header but is still sent in both requests.
     */
    private var surveyType = 1
    lateinit var rootView: View

    /**
     * Holds one answer per question id, so clicking a question again replaces its answer. On
     * submit its size is compared with the number of questions, and the last question's entry
     * holds the typed comment.
     */
    val hashMap = hashMapOf<String, SurveyAnswerRequest.Survey>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_survey, container, false)
        rootView = view
        arguments?.let {
            if (it.containsKey("SURVEY_TYPE")) {
                surveyType = it.getInt("SURVEY_TYPE", 1)
                if (surveyType == 1) {
                    rootView.findViewById<CustomTextView>(R.id.tv_customer_feebback_survey).setText("Tracker Installation Survey")
                } else if (surveyType == 2) {
                    rootView.findViewById<CustomTextView>(R.id.tv_customer_feebback_survey).setText("Security Briefing Call Survey")
                }
            }
        }


        // Needed so that onPrepareOptionsMenu is called to set up the toolbar for this screen.
        setHasOptionsMenu(true)
        mMainPresenter.onAttach(this)
        val customerId = preferencesHelper.getString("customer_id")
        val assetId = preferencesHelper.getString("asset_id")
        // asset_id must already be stored, or the !! throws before any request is made;
        // customer_id is passed on even if it is null.
        val surveyRequest = SurveyRequest(customerId, assetId!!, surveyType)

        mMainPresenter.getTrackerInstallation(surveyRequest)


        recyclerView = rootView.findViewById(R.id.recyclerView_survey) as RecyclerView
        return rootView
    }

    override fun onSurveyClicked(id: String, answer: Int, question: String) {

        // The numeric answer is stored as text, and the question id is both the map key and part
        // of the stored answer.
        val survey = SurveyAnswerRequest().Survey(question, answer.toString(), id)
        hashMap[id] = survey
    }

    override fun setSurveyQuestions(data: BaseModel<Boolean>) {
        activity?.let {
            // On OK it leaves this screen through the navigator before dismissing the dialog.
            dial = Dialog.build(it as BaseActivity, getString(R.string.thank_you_for_your_feedback), data.responseMessage, "ok",
                    View.OnClickListener {
                        multipleStackNavigator?.goBack()
                        dial!!.dismiss()
                    }, true, 1)
            dial!!.show()
        }
    }

    override fun showError(error: String) {
        activity?.let {
            dial = Dialog.build(it as BaseActivity, getString(R.string.oops_something_went_wrong), error, "ok", View.OnClickListener { dial!!.dismiss() }, true, 1)
            dial!!.show()
        }
    }

    override fun showLoading() {
        activity?.let {
            (it as BaseActivity).progress(true)
        }
    }

    override fun hideLoading() {
        activity?.let {
            (it as BaseActivity).progress(false)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        // fragmentCanExit is set to false and both activity menu items are hidden while this
        // screen is shown.
        activity!!.title = "Customer Feedback"
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE
    }

    override fun showSurveyQuestions(data: BaseModel<SurveyResponse>) {
        val surveyList = data.data?.survey
        // A second question with a non-empty questionAnswer is taken to mean the survey was
        // already answered. For example, five questions where survey[1].questionAnswer is "3" give
        // a read-only form: the comment field is locked and the submit button is disabled and
        // grey. Lists with one question or fewer always take the editable path.
        if ((surveyList?.size ?: 0) > 1 && (data.data?.survey?.get(1)?.questionAnswer != null) && (data.data?.survey?.get(1)?.questionAnswer != "")) {
            rootView.findViewById<CustomButton>(R.id.bt_submit_feed_back).apply {
                isEnabled = false
            }
            rootView.findViewById<CustomEditText>(R.id.et_request_removal_select_date).apply {
                isClickable = false
                isEnabled = false
                setKeyListener(null)
            }
            rootView.findViewById<CustomButton>(R.id.bt_submit_feed_back).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_corner_grey))
        } else {
            // Editable path: the comment field is unlocked and submission goes through a
            // confirmation dialog.
            rootView.findViewById<CustomEditText>(R.id.et_request_removal_select_date).isEnabled = true
            rootView.findViewById<CustomEditText>(R.id.et_request_removal_select_date).isClickable = true
            rootView.findViewById<CustomButton>(R.id.bt_submit_feed_back).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Mode 2 builds a warning dialog, and pressing its OK button is what actually
                    // runs the submission.
                    dial = Dialog.build(activity as BaseActivity, getString(R.string.warning), getString(R.string.survey_warning), "ok", View.OnClickListener {
                        dial!!.dismiss()
                        val survey = SurveyAnswerRequest()
                        val etComment = rootView.findViewById<CustomEditText>(R.id.et_request_removal_select_date).text.toString()
                        // The last question in the list is treated as the free-text comment
                        // question, and its id becomes the key for the typed comment.
                        val questionName = surveyList?.get(surveyList!!.size - 1)?.question
                        val questionId = surveyList?.get(surveyList!!.size - 1)?.questionId
                        val commentAnswer = survey.Survey(questionName, etComment, questionId)
                        questionId?.let {
                            hashMap.put(it, commentAnswer)
                        }
                        val size = hashMap.size

                        // The comment entry is added even when it is empty, so the count can match
                        // while the comment is blank, which is why both checks are made. For
                        // example, with five questions, four rated answers plus the comment give
                        // size 5 and the answers are sent. Three rated answers give size 4, and
                        // the toast is shown.
                        if (surveyList != null && size == surveyList.size) {
                            if (etComment == null || etComment.length == 0)
                                Toast.makeText(context, "Please fill all answers !", Toast.LENGTH_LONG).show()
                            else {
                                hashMap
                                // The answers go out in HashMap iteration order, not in question
                                // order, and both stored ids must be present or the !! throws.
                                mMainPresenter.setTrackerInstallation(preferencesHelper.getString("asset_id")!!, preferencesHelper.getString("customer_id")!!, surveyType, hashMap.values.toList())
                            }
                        } else
                            Toast.makeText(context, "Please fill all answers !", Toast.LENGTH_LONG).show()

                    }, true, 2)/** mode=2 --> Warning Dialog*/
                    dial!!.show()
                }
            })
        }

        // Each non-null item overwrites the comment field, so the last non-null item's comment is
        // the one shown.
        for (f in data.data!!.survey)
            if (f != null) {
                rootView.findViewById<CustomEditText>(R.id.et_request_removal_select_date).setText(f.comment.toString())
            }
        recyclerView.layoutManager = LinearLayoutManager(activity as BaseActivity)
        // Passing this as the listener routes every answer the adapter reports into
        // onSurveyClicked.
        recyclerView.adapter = SurveyAdapter(activity!!.applicationContext, data.data!!.survey, this)

    }


    @SuppressLint("RestrictedApi")
    override fun onResume() {
        // Hides the host activity's bottom bar, call button and floating button. onPause and
        // onStop make them visible again.
        activity!!.findViewById<LinearLayoutCompat>(R.id.base_bottombar_layout).visibility = View.GONE
        activity!!.findViewById<AppCompatImageButton>(R.id.btn_base_call).visibility = View.GONE
        activity!!.findViewById<View>(R.id.base_fab_layout).visibility = View.GONE

        super.onResume()
    }

    override fun onPause() {
        activity!!.findViewById<LinearLayoutCompat>(R.id.base_bottombar_layout).visibility = View.VISIBLE
        activity!!.findViewById<AppCompatImageButton>(R.id.btn_base_call).visibility = View.VISIBLE
        activity!!.findViewById<View>(R.id.base_fab_layout).visibility = View.VISIBLE
        super.onPause()
    }

    override fun onStop() {
        // Repeats the restore from onPause.
        activity!!.findViewById<LinearLayoutCompat>(R.id.base_bottombar_layout).visibility = View.VISIBLE
        activity!!.findViewById<AppCompatImageButton>(R.id.btn_base_call).visibility = View.VISIBLE
        activity!!.findViewById<View>(R.id.base_fab_layout).visibility = View.VISIBLE
        super.onStop()
    }

    companion object {
        const val KEY = "SurveyFragment"

        /**
         * The type stored under "SURVEY_TYPE" is what onCreateView reads to pick the header and
         * the request type. The name is stored under KEY.
         */
        fun newInstance(fragmentName: String, type: Int): SurveyFragment {
            val fragment: SurveyFragment
            val args = Bundle()
            args.putString(KEY, fragmentName)
            args.putInt("SURVEY_TYPE", type)
            fragment = SurveyFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
