/*
 * Feeds a Spinner from a list of string labels, using one layout for the collapsed selection and
 * another for the open dropdown rows. Only the collapsed view gets its text size from the
 * lableSize dimension resource; dropdown rows keep the size their layout sets. Callers must map
 * selections by position, since getItem and getItemId carry no data.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.renlara.androidapp.R
import com.renlara.androidapp.util.widget.CustomTextView

class SpinnerAdapter(val context: Context, private val labels: List<String>, private val lableSize: Int) : BaseAdapter() {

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

    /**
     * Inflates a new view on every call and ignores the view passed in, unlike getDropDownView,
     * which reuses convertView.
     */
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val view = inflter.inflate(R.layout.selected_spinner_item, parent, false)
        val lblTxt = view.findViewById<View>(R.id.selected_title) as CustomTextView
        lblTxt.text = labels[i]
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val px: Float = context.resources.getDimensionPixelSize(lableSize).toFloat()
        // textSize is set in sp, so the pixel size is divided back by scaledDensity. For example,
        // 48 px at a scaledDensity of 3.0 gives 16 sp.
        lblTxt.textSize = px / metrics.scaledDensity
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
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
