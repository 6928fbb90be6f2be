/*
 * Shows survey questions in a RecyclerView, each row with a numbered question and a five-button
 * RadioGroup, and passes each answer the user picks to the OnSurveyClickListener.
 * onCreateViewHolder inflates the row and Viewholder looks up its views once. onBindViewHolder
 * then sets the text, gives each button a checked/unchecked icon set, restores any stored answer
 * and attaches a new change listener. Stored answers are the strings "1" to "5" in questionAnswer,
 * while the listener receives them as the Int values 1 to 5. The adapter only reads the list and
 * never writes answers back into it.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.SurveyResponse
import com.renlara.androidapp.util.adapter.interfaces.OnSurveyClickListener
import com.renlara.androidapp.util.widget.CustomTextView

class SurveyAdapter(
    val mcontext: Context,
    val survey: List<SurveyResponse.Survey>,
    private val mListener : OnSurveyClickListener
)
    : RecyclerView.Adapter<SurveyAdapter.Viewholder>() {

    /**
     * Every row uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val v=LayoutInflater.from(mcontext).inflate(R.layout.surveyitemlayout,parent,false)
        return Viewholder(v)
    }

    override fun getItemCount(): Int {
        // The count is one less than the list size, so for a list of 5 entries only positions 0 to
        // 3 are bound and the fifth entry is not shown.
        return survey.size-1
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {

        // Numbering is one-based: position 0 shows "1." and position 3 shows "4.".
        holder.tv_survey_index.text = (position+1).toString() +"."
        // Question text, icons and answer are set only when the position is not the list's last
        // index; the index text above is set in either case.
        if(position!=survey.size-1){
            holder.tv_survey_question.text = survey[position].question

            // Each button gets its own StateListDrawable, built again on every bind. States are
            // matched in the order they were added, so a checked button shows the coloured icon,
            // an unchecked one shows the _black icon, and the empty state set is the fallback. The
            // first button gets the e icons and the fifth gets the a icons.
            val stateListDrawable1 = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_e, null))
                addState(
                    intArrayOf(-android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_e_black, null))
                addState(
                    intArrayOf(),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_e, null)
                )
            }
            holder.radio_one.background =  stateListDrawable1


            // This is the same three-state pattern for the second button, using the d icons; the
            // next three blocks repeat it with the c, b and a icons.
            val stateListDrawable2 = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_d, null))
                addState(
                    intArrayOf(-android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_d_black, null))
                addState(
                    intArrayOf(),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_d, null)
                )
            }
            holder.radio_two.background =  stateListDrawable2

            val stateListDrawable3 = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_c, null))
                addState(
                    intArrayOf(-android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_c_black, null))
                addState(
                    intArrayOf(),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_c, null)
                )
            }
            holder.radio_three.background =  stateListDrawable3

            val stateListDrawable4 = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_b, null))
                addState(
                    intArrayOf(-android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_b_black, null))
                addState(
                    intArrayOf(),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_b, null)
                )
            }
            holder.radio_four.background =  stateListDrawable4

            val stateListDrawable5 = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_a, null))
                addState(
                    intArrayOf(-android.R.attr.state_checked),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_a_black, null))
                addState(
                    intArrayOf(),
                    VectorDrawableCompat.create(mcontext.resources,
                        R.drawable.feedback_a, null)
                )
            }
            holder.radio_five.background =  stateListDrawable5

            // The old listener is removed first because the check calls below would otherwise fire
            // it. It would then report the restored answer as a new click, for the question this
            // holder showed before.
            holder.radioGroup.setOnCheckedChangeListener(null)
            // Null or empty means unanswered. "3" checks radio2, the third button, and a value
            // outside "1" to "5" matches no branch, so no check call is made.
            if(survey[position].questionAnswer!=null && survey[position].questionAnswer!=""){

                when (survey[position].questionAnswer) {
                    "1"  -> holder.radioGroup.check(R.id.radio0)
                    "2"  -> holder.radioGroup.check(R.id.radio1)
                    "3"  -> holder.radioGroup.check(R.id.radio2)
                    "4" -> holder.radioGroup.check(R.id.radio3)
                    "5" -> holder.radioGroup.check(R.id.radio4)
                }
            }else{
                // An unanswered row clears any check left from a recycled holder and makes all
                // five buttons clickable again.
                holder.radioGroup.clearCheck()
                holder.radio_one.isClickable = true
                holder.radio_two.isClickable = true
                holder.radio_three.isClickable = true
                holder.radio_four.isClickable = true
                holder.radio_five.isClickable = true
            }
            // The listener is attached after the answer is restored, so only the user's own
            // changes reach mListener. Button ids map to 1 to 5, and any other id maps to 0, such
            // as the -1 that a RadioGroup passes when its check is cleared. The question id and
            // text that are sent come from the position captured at bind time.
            holder.radioGroup.setOnCheckedChangeListener { group, i ->
                val ansewr = when (i) {
                    R.id.radio0 -> { 1 }
                    R.id.radio1 -> { 2 }
                    R.id.radio2 -> { 3 }
                    R.id.radio3 -> { 4 }
                    R.id.radio4 -> { 5 }
                    else -> { 0 }
                }
                mListener.onSurveyClicked(survey[position].questionId,ansewr,survey[position].question)
            }

        }

    }

    /**
     * Holds the row's views, looked up once per holder so that every bind reuses them. radio0 to
     * radio4 are the buttons that the answer values 1 to 5 map to.
     */
    inner class Viewholder : RecyclerView.ViewHolder{

        val tv_survey_question: CustomTextView
        val tv_survey_index: CustomTextView
        var radioGroup: RadioGroup
        val radio_one: RadioButton
        val radio_two: RadioButton
        val radio_three: RadioButton
        val radio_four: RadioButton
        val radio_five: RadioButton
        constructor(itemView: View) : super(itemView) {
            tv_survey_question = itemView.findViewById(R.id.tv_survey_questions)
            tv_survey_index = itemView.findViewById(R.id.tv_survey_numeric)
            radioGroup = itemView.findViewById(R.id.radioGroup1)
            radio_one = itemView.findViewById(R.id.radio0)
            radio_two = itemView.findViewById(R.id.radio1)
            radio_three = itemView.findViewById(R.id.radio2)
            radio_four = itemView.findViewById(R.id.radio3)
            radio_five = itemView.findViewById(R.id.radio4)
        }
    }
}
