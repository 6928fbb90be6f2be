/*
 * Shows maintenance log entries in a RecyclerView, one row per element of the given list, each
 * with the entry's date and odometer reading.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.remote.model.response.MaintenanceLogResponse
import com.renlara.androidapp.util.widget.CustomTextView

class MaintenanceLogAdapter(private val mContext: Context, private  val arrayList: java.util.ArrayList<MaintenanceLogResponse>) :
        RecyclerView.Adapter<MaintenanceLogAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(mContext)

        val view: View
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        view = inflater.inflate(R.layout.item_maintenance_list, parent, false)
        return Viewholder(view)
    }
    override fun getItemCount(): Int {
        return arrayList.size
    }
    /**
     * Finds the two text views once per row view, so rebinding only sets text.
     */
    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val myText: CustomTextView = itemView.findViewById(R.id.log_date)
        val tv_miles = itemView.findViewById<CustomTextView>(R.id.tv_miles)
    }
    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Helper.formatDate reformats the date from the "yyyy-MM-dd'T'HH:mm:ss" pattern to "dd
        // MMM, yyyy"; a null date leaves the text null, so the row shows no date.
        holder.myText.text=arrayList[position].date?.let { Helper.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss" ,"dd MMM, yyyy") }
        // The reading is shown as a double plus unit, so 1200 appears as "1200.0 km".
        holder.tv_miles.text=arrayList[position].odometerReading.toDouble().toString() + " km"
    }
}
