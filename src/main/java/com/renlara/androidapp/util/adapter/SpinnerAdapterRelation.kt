/*
 * Backs a Spinner with a fixed string array, sharing its collapsed layout,
 * selected_vehicle_spinner_item, with the vehicle spinner and its dropdown layout with the other
 * adapters. The count follows the array length. Each position's text is read straight from the
 * array for both the collapsed and the open views.
 */
package com.renlara.androidapp.util.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.renlara.androidapp.R
import com.renlara.androidapp.util.widget.CustomTextView

/**
 * Labels come straight from the labels array by position. getItem yields null, so read the array instead.
 */
class SpinnerAdapterRelation(val context: Context, private val labels: Array<String>) : BaseAdapter() {
    val inflter: LayoutInflater

    override fun getCount(): Int {
        return labels.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    @SuppressLint("ViewHolder")
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val view = inflter.inflate(R.layout.selected_vehicle_spinner_item, parent, false)
        val lblTxt = view.findViewById<View>(R.id.selected_vehicle_title) as CustomTextView
        lblTxt.text = labels[i]
        return view
    }

    /**
     * Reuses convertView when one is given and inflates dropdown_item only for empty slots. Either
     * way, the dropdown_title text is overwritten with the label at this position.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        @SuppressLint("ViewHolder") var convertView: View? = convertView
        if (convertView == null) {
            convertView = inflter.inflate(R.layout.dropdown_item, parent, false)
        }
        getItem(position)
        val lblTxt = convertView?.findViewById<View>(R.id.dropdown_title) as CustomTextView
        lblTxt.text = labels[position]
        return convertView
    }

    init {
        inflter = LayoutInflater.from(context)
    }
}
