/*
 * Shows a mixed list of date headers and driving events in one RecyclerView. getItemViewType
 * returns 1 for EventList items and 0 for anything else. onCreateViewHolder picks the header or
 * event layout from that number, and onBindViewHolder casts the item to the matching model.
 * Headers show TODAY, YESTERDAY or a day and month label. Event rows show the event label, its
 * time and address, and tapping the row icon posts a UIEvent whose Bundle carries the event's
 * details.
 */
package com.renlara.androidapp.util.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.EventListResponse
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.extension.DateTimeUtils
import com.renlara.androidapp.util.widget.CustomTextView

import dev.renravex.eventex.UIEvent

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mData must be non-null, since every access uses !!. Any item that is not an EventList must be an
 * Event, or the cast in onBindViewHolder throws.
 */
class EventAdapter(
        private val mData: ArrayList<Any>?,
        val mcontext: Context?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mLayoutManager: LinearLayoutManager? = null

    override fun getItemViewType(position: Int): Int {
        return when (mData!![position]) {
            is EventListResponse.EventList -> {
                1
            }
            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_event_header, parent, false)
            )
        } else {
            PostViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false)
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder's class follows from the view type that getItemViewType returned for the same
        // position.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(mData!![position] as EventListResponse.EventList)
            }
            else -> {
                (holder as PostViewHolder).bind(mData!![position] as EventListResponse.Event)
            }
        }
        mLayoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
    }

    override fun getItemCount(): Int = mData!!.size

    inner class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(model: EventListResponse.Event) {
            // Types not matched below fall through and are shown as their raw value.
            var eventTypeString = model.eventType
            // Map the raw event type to its display label
            when (model.eventType) {
                "start" -> {
                    eventTypeString = "Over Speeding"
                }
                "harsh_accel" -> {
                    eventTypeString = "Harsh Acceleration"
                }
                "harsh_brake" -> {
                    eventTypeString = "Harsh Braking"
                }
                "harsh_corner" -> {
                    eventTypeString = "Harsh Cornering"
                }
            }
            // A value shaped like yyyy-MM-ddTHH:mm yields date[1] = "14:30", which is formatted as
            // "02:30 PM". A value with no T makes date[1] out of range.
            val date = model.eventDate.split("T")
            text_trip_time.text = eventTypeString + " " + DateTimeUtils.parseDateTime(date[1], "HH:mm", "hh:mm a")
            sub_trip_location.text = model.eventLocation.address
            val bundle = Bundle()
            bundle.putString("titleDate",model.eventDate)
            bundle.putString("tripStartDate", DateTimeUtils.parseDateTime(date[1], "HH:mm", "hh:mm a"));
            bundle.putString("eventType",model.eventType.toString())
            bundle.putString("EventTime",model.eventTime.toString())
            // A missing speed or speed limit is sent as an empty string, so the receiver always
            // finds both keys.
            if (model.speed == null) {
                bundle.putString("Speed","")
            }
            else {
                bundle.putString("Speed",model.speed!!.toString())
            }
            // coordinate must be non-null here, or the !! throws.
            bundle.putString("lat",(model.eventLocation.coordinate!!.latitude
                .toString()))
            bundle.putString("lng",(model.eventLocation.coordinate.longitude
                .toString()))
            if (model.speedLimit==null)
            {
                bundle.putString("Speed_Limit","")
            }
            else {
                bundle.putString("Speed_Limit",model.speedLimit!!.toString())
            }
            bundle.putString("address",model.eventLocation.address.toString())
            // The listener captures the Bundle built in this bind, so a tap sends the details of
            // the event last bound to this row. The lambda's itemView is the clicked icon, which
            // shadows the holder's itemView.
            rv_trip_click.setOnClickListener {itemView->
                UIEvent("cl_ItemEvent.adapter.click")
                        .putAll(bundle)
                        .post(itemView)
            }

            val event = model.tripId
        }

        /**
         * These lookups run when the holder is constructed, before any bind call, even though they
         * are declared after bind.
         */
        val text_trip_time = itemView.findViewById<CustomTextView>(R.id.text_trip_time)
        val clItemEvent: androidx.constraintlayout.widget.ConstraintLayout = itemView.findViewById(R.id.cl_item_trip)

        val rv_trip_click: androidx.appcompat.widget.AppCompatImageView =itemView.findViewById(R.id.rv_trip_click)

        var text_trip_distance = itemView.findViewById<CustomTextView>(R.id.text_trip_distance)

        var sub_trip_location = itemView.findViewById<CustomTextView>(R.id.sub_trip_location)

    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateTV: TextView = itemView.findViewById(R.id.trip_header_day)
        fun bind(model: EventListResponse.EventList) {
            val dateObj = DateTimeUtils.ServerDate(model.groupingDate)
            val startDate = model.groupingDate.split("T")
          // Only the part before T is compared, so both DateTime helpers must return strings in
          // that same form for a match.
          if(startDate[0] == DateTime.getCurrentDateCompare()){
                dateTV.text="TODAY"
            } else if(startDate[0] == DateTime.getYesterdayDate()){
              dateTV.text="YESTERDAY"
            } else {
                // Other days show a two-digit day and the English short month name, taken from
                // dateObj.
                val dateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                val date = dateFormat.format(dateObj.time)
                dateTV.text = date
            }
            val date = model.groupingDate.split("T")[0]
        }
    }

}
