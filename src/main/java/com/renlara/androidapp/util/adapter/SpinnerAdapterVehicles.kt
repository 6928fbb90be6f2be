/*
 * Backs a Spinner with a list of LoginResponse.Vehicle, labelling each entry as its make and
 * registration joined by " - ". The collapsed view is rebuilt on every call. Dropdown rows reuse
 * convertView and show a checked radio drawable at the end of the text when the vehicle's
 * isSelected is true. Getting back to the chosen vehicle depends on position alone, since getItem
 * returns null and getItemId returns 0.
 */
package com.renlara.androidapp.util.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse
import com.renlara.androidapp.util.widget.CustomTextView

class SpinnerAdapterVehicles(
    val context: Context,
    private val cars_list: List<LoginResponse.Vehicle>
) : BaseAdapter() {
    val inflter: LayoutInflater
    override fun getCount(): Int {
        return cars_list.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val view = inflter.inflate(R.layout.selected_vehicle_spinner_item, parent, false)
        val lblTxt = view.findViewById<View>(R.id.selected_vehicle_title) as CustomTextView
        // For make "A" and registration "B1", the label reads "A - B1".
        lblTxt.text = cars_list[i].make + " - " + cars_list[i].registration
        return view
    }

    @SuppressLint("ResourceType")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        if (convertView == null) {
            convertView = inflter.inflate(R.layout.dropdown_item, parent, false)
        }
        getItem(position)
        val lblTxt = convertView?.findViewById<View>(R.id.dropdown_title) as CustomTextView
        lblTxt.text =
            cars_list[position].make + " - " + cars_list[position].registration
        // Both branches set the end drawable because convertView may be a recycled row that still
        // shows the previous vehicle's checkmark. The false branch clears all four drawables for
        // that reason.
        if (cars_list[position].isSelected != null) {
            if (cars_list[position].isSelected) {
                lblTxt.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_radio_checked,
                    0
                )
            } else {
                lblTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        return convertView
    }

    init {
        inflter = LayoutInflater.from(context)
    }
}
