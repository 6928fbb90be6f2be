/*
 * Shows telemetry notification events in a RecyclerView, one row per entry of the
 * NotificationResponse's telemetryEventJsonMod list. Each bind derives a day label (TODAY,
 * YESTERDAY or a formatted date) from the date part of eventDate, shows a clock time from
 * eventDate shifted by five hours, and uses ktEventType as the zone text. updateList grows that
 * same list, so the item count and every bind read from the one object passed in.
 */
package com.renlara.androidapp.util.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.remote.model.response.NotificationResponse
import com.renlara.androidapp.util.DateTime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NotificationRecyclerAdapter(
    private val mContext: Context,
    private val notificationResponse: NotificationResponse
) :

    RecyclerView.Adapter<NotificationRecyclerAdapter.viewholder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_notification_list, parent, false)
        return viewholder(view)
    }

    override fun getItemCount(): Int {
        return notificationResponse.telemetryEventJsonMod.size
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: viewholder, position: Int) {
        holder.iv_notifications.setImageDrawable(VectorDrawableCompat.create(mContext.resources, R.drawable.ic_notification_icon, null))
        // Keeps only the text before the first T, which is the date part of the timestamp. A value
        // with no T is compared whole.
        val eventDay = notificationResponse.telemetryEventJsonMod[position].eventDate.split("T")[0]
        if (eventDay == DateTime.getCurrentDateCompare()) {
            holder.tv_days.text = "TODAY"
        } else {
            if (eventDay == DateTime.getYesterdayDate()) {
                holder.tv_days.text = "YESTERDAY"
            } else {
                // Older events reformat the full eventDate from the yyyy-MM-dd'T'HH:mm:ss'Z'
                // pattern to a day and short month label.
                holder.tv_days.text = Helper.formatDate(notificationResponse.telemetryEventJsonMod[position].eventDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM")
            }
        }

        // This pattern has no 'Z', and parse(String) ignores the text after the seconds. If
        // parsing fails, the calendar keeps the current time from getInstance, so the row shows
        // now shifted by the same five hours.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val calendar = Calendar.getInstance()
        try {
            calendar.time = formatter.parse(notificationResponse.telemetryEventJsonMod[position].eventDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // An eventDate time of 22:30:00 is shifted by five hours and prints as 03:30 AM.
        calendar.add(Calendar.HOUR_OF_DAY, 5)
        val outputFormatter = SimpleDateFormat("hh:mm a")
        holder.tv_notification_time.text = outputFormatter.format(Date(calendar.timeInMillis))
        holder.tv_notification_zone.text = notificationResponse.telemetryEventJsonMod[position].ktEventType

    }


    /**
     * Appends rather than replaces, and notifyDataSetChanged rebinds every visible row.
     */
    fun updateList(items: List<NotificationResponse.TelemetryEventJsonMod>) {
        notificationResponse.telemetryEventJsonMod.addAll(items)
        notifyDataSetChanged()
    }

    inner class viewholder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val item_back = itemView.findViewById<ConstraintLayout>(R.id.item_back)!!
        val iv_notifications = itemView.findViewById<ImageView>(R.id.iv_notifications)!!
        val tv_notification_zone = itemView.findViewById<TextView>(R.id.tv_notification_zone)!!
        val tv_notification_time = itemView.findViewById<TextView>(R.id.tv_notification_time)!!
        val tv_days = itemView.findViewById<TextView>(R.id.tv_days)!!
        override fun onClick(v: View?) {
        }
    }
}
