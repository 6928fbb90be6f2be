/*
 * Shows a RecyclerView list that mixes day header rows with single trip rows. getItemViewType
 * picks a row type from each item's runtime class, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the item and passes it to that holder's bind. Header rows
 * show TODAY, YESTERDAY or a "dd MMM" label, with drive time and distance rounded up. Trip rows
 * show the day, the start time, the rating as a progress ring and as stars, the distance, and a
 * nested list of the start and end addresses. The mLayoutManager and address fields belong to the
 * adapter, so every holder shares them and each bind overwrites them.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.remote.model.response.EventTypeListResponse
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.extension.DateTimeUtils
import com.renlara.androidapp.util.widget.CustomTextView

import dev.renravex.eventex.UIEvent

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.ceil

/**
 * mData is nullable in its type, but every method reads it through !!, so the adapter needs a
 * non-null list. Each item must be either an EventTypeListResponse or an
 * EventTypeListResponse.Trip.
 */
class EventTypeAdapter(private val mData: ArrayList<Any>?,val mcontext:Context? ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * lateinit: the first assignment happens during a bind, and reading the field before then
     * throws.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    private var address: Array<String> = arrayOf("", "")

    /**
     * Returns 1 for a header and 0 for any other item. The other adapter methods rely on these
     * values, and a 0 item is later cast to Trip, so an item of any other class throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mData!!.get(position)) {
            is EventTypeListResponse -> 1
            else -> 0
        }

    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val cardView: RecyclerView.ViewHolder
        // viewType 1 inflates item_header into a HeaderViewHolder, and every other value inflates
        // item_trip into a PostViewHolder.
        cardView = if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_trip, parent, false)
            PostViewHolder(view)
        }
        return cardView
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // The branch follows the holder's class, which came from getItemViewType for this same
        // position, so the cast matches the item.
        if (holder is HeaderViewHolder) {
            holder.bind(mData!![position] as EventTypeListResponse)
        } else {
            (holder as PostViewHolder).bind(mData!![position] as EventTypeListResponse.Trip)
        }


        mLayoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }


    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateTV: TextView = itemView.findViewById<View>(R.id.trip_header_day) as TextView
        var traveledTV: TextView = itemView.findViewById<View>(R.id.trip_header_travelled) as TextView
        fun bind(model: EventTypeListResponse) {
            // groupingDate must be non-null, or !! throws here; the parsed value is used only for
            // the "dd MMM" label.
            val groupingDate = DateTimeUtils.ServerDate(model.groupingDate!!)


            // Only the text before the first "T" is compared, so the helper strings must use the
            // same date format as the server value.
            if (model.groupingDate.split("T")[0] == DateTime.getCurrentDateCompare()) {
                dateTV?.setText("TODAY")
            } else if (model.groupingDate.split("T")[0] == DateTime.getYesterdayDate()) {
                dateTV?.setText("YESTERDAY")

            } else {
                // Locale.ENGLISH keeps month names in English on any device locale, e.g. the 5th
                // of March gives "05 Mar".
                val outputPattern = "dd MMM"
                val outFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
                val dayLabel: String = outFormat.format(groupingDate.time)
                dateTV?.setText(dayLabel)

            }


            model.groupingDate.split("T")[0]

           val totalDriveTimeHours = model.totalDriveTimeHours
            val totalDriveTimeMinunte = model.totalDriveTimeMinutes
            val totalDistanceTraveled = model.totalDistanceTraveled
            // ceil rounds the distance up, e.g. 12.1 shows as 13, while hours and minutes are
            // printed as stored.
            traveledTV?.setText(
                "" + totalDriveTimeHours + " HRS, " + totalDriveTimeMinunte + "MINS, " + ceil(
                    totalDistanceTraveled
                ).toInt() + " KILOMETER TRAVELLED"
            )


        }

    }

    inner class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text_trip_day = itemView.findViewById<CustomTextView>(R.id.text_trip_day)
        val text_trip_time = itemView.findViewById<CustomTextView>(R.id.text_trip_time)
        val circular_progress= itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress)
        val trip_rating_star= itemView.findViewById<SimpleRatingBar>(R.id.trip_rating_star)
        val rvTrip: RecyclerView = itemView.findViewById(R.id.rv_sub_trip)
        val clItemEvent: ConstraintLayout = itemView.findViewById(R.id.cl_item_trip)
        val rv_trip_click: AppCompatImageView = itemView.findViewById(R.id.rv_trip_click)
        var text_trip_distance= itemView.findViewById<CustomTextView>(R.id.text_trip_distance)

        fun bind(model: EventTypeListResponse.Trip) {
            //Normal Trip
            val startDate = DateTimeUtils.ServerDate(model.dateStart)

            // Each day label ends with a space, the same as the "dd MMM" branch.
            if (model.dateStart.split("T")[0] == DateTime.getCurrentDateCompare()) {
                text_trip_day.setText("TODAY ")
            } else if (model.dateStart.split("T")[0] == DateTime.getYesterdayDate()) {
                text_trip_day.setText("YESTERDAY ")

            } else {

                val outputPattern = "dd MMM"
                val outFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
                val dayLabel: String = outFormat.format(startDate.time)
                text_trip_day.setText(dayLabel + " ")

            }

            // Index [1] is the time part after "T", and it throws if dateStart has no "T". That
            // part is read with the "HH:mm" pattern and rewritten as "hh:mm a".
            val splitDateStart=model.dateStart.split("T")
            // Normal Trip Date Time
            text_trip_time.setText(DateTimeUtils.parseDateTime(splitDateStart[1], "HH:mm", "hh:mm a"))
            val splitDateEnd=model.dateEnd.split("T")

            // A negative score shows as 0 on the 0–100 ring. The star bar below receives score/100
            // with no clamp, e.g. 80 gives 0.8.
            if (model.ratingScore <0)
            {
                circular_progress.setProgress(0.0, 100.0)
            }else{
                circular_progress.setProgress(model.ratingScore.toDouble(), 100.0)
            }




           // Normal trip Rating Star
            trip_rating_star.setRating((model.ratingScore/100f))
            mLayoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
            rvTrip.layoutManager = mLayoutManager
            rvTrip.setHasFixedSize(true)
            rvTrip.setNestedScrollingEnabled(false)
            // The Bundle holds only strings: the raw start date, the formatted start and end
            // times, and the id, addresses and score as text. The click listener below captures
            // it.
            val bundle = Bundle()
            bundle.putString("titleDate", model.dateStart)
            bundle.putString("tripStartDate",
                DateTimeUtils.parseDateTime(splitDateStart[1], "HH:mm", "hh:mm a"))
            bundle.putString("tripEndDate",
                DateTimeUtils.parseDateTime(splitDateEnd[1], "HH:mm", "hh:mm a"))
            bundle.putString("tripId", model.tripId.toString())
            bundle.putString("startLocation", model.startLocation.address.toString())
            bundle.putString("endLocation", model.endLocation.address.toString())
            bundle.putString("ratingScore", model.ratingScore.toString())
            // The listener is replaced on every bind, so a recycled row posts the trip it
            // currently shows.
            rv_trip_click.setOnClickListener { v ->
                UIEvent("clIItemEvent.click")
                        .setText(model.tripId)
                        .putAll(bundle) // Key-value extras
                        .post(v) // Send event
            }
         model.tripId

            // The address field is refilled on every bind, start first and then end, and a copy is
            // passed to the sub-list adapter, so each row keeps its own trip's addresses.
            address[0] = model.startLocation.address
           address[1]= model.endLocation.address

            //Trip Recyclerview Calling
            mLayoutManager = LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
            rvTrip.layoutManager = mLayoutManager
            rvTrip.setHasFixedSize(true)
            rvTrip.setNestedScrollingEnabled(false)
            val adapter = TripRecylerViewAdapter(address.copyOf())
            rvTrip.adapter = adapter

    // distance covered
            val df = DecimalFormat("##.##")
            val roundoff: String = df.format(model.distanceCovered)
            text_trip_distance.setText("$roundoff KM")


        }

    }
}
