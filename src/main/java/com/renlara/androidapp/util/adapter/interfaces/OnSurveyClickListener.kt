/*
 * Callback that reports a survey id, an integer answer and the question text.
 */
package com.renlara.androidapp.util.adapter.interfaces

interface OnSurveyClickListener {
    fun onSurveyClicked(id: String, answer: Int,question: String)
}
