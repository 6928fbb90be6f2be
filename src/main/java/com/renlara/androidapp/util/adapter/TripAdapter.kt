/*
 * Binds a mixed list of trip day headers and trip rows into a RecyclerView, and the class of each
 * element picks its row layout. Each trip row fills in its day label, 12-hour start time, score
 * ring, star rating and distance. It then hosts a nested TripRecylerViewAdapter that lists the
 * trip's start and end addresses. Every row bind reuses and refills the adapter-wide fields
 * mLayoutManager and address. Tapping a row's click image posts a UIEvent that carries the trip's
 * details in a Bundle.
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
import com.renlara.androidapp.mvp.data.remote.model.response.TripListResponse
import com.renlara.androidapp.util.DateTime
import com.renlara.androidapp.util.extension.DateTimeUtils
import com.renlara.androidapp.util.widget.CustomTextView

import dev.renravex.eventex.UIEvent

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mData holds TripList headers and Trip rows in display order, and position indexes it directly.
 */
class TripAdapter(private val mData: ArrayList<Any>, val mcontext: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Two-slot buffer, with start at index 0 and end at index 1, overwritten by every trip bind.
     */
    private var address: Array<String> = arrayOf("", "")
    override fun getItemViewType(position: Int): Int {
        // TripList maps to 1 (header); any other element maps to 0 and is later cast to Trip, so
        // an element of some third type fails with ClassCastException in onBindViewHolder.
        return when (mData[position]) {
            is TripListResponse.TripList -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_header, parent, false)
            holder = HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_trip, parent, false)
            holder = PostViewHolder(view)
        }

        return holder
    }

    /**
     * The holder's class, fixed by getItemViewType, decides which cast is applied to the element
     * at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(mData[position] as TripListResponse.TripList)
            else -> (holder as PostViewHolder).bind(mData[position] as TripListResponse.Trip)
        }

        mLayoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
    }
    override fun getItemCount(): Int {
        return mData.size
    }

    inner class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text_trip_day: CustomTextView = itemView.findViewById(R.id.text_trip_day)
        val text_trip_time: CustomTextView = itemView.findViewById(R.id.text_trip_time)
        val circular_progress: CircularProgressIndicator = itemView.findViewById(R.id.circular_progress)
        val trip_rating_star: SimpleRatingBar = itemView.findViewById(R.id.trip_rating_star)
        val rvTrip: RecyclerView = itemView.findViewById(R.id.rv_sub_trip)
        val clItemTrip: ConstraintLayout = itemView.findViewById(R.id.cl_item_trip)
        val rv_trip_click: AppCompatImageView = itemView.findViewById(R.id.rv_trip_click)


        var text_trip_distance = itemView.findViewById<CustomTextView>(R.id.text_trip_distance)

        fun bind(model: TripListResponse.Trip) {

            val dateTripDate = DateTimeUtils.ServerDate(model.dateStart)
            val endtripapiDate = DateTimeUtils.ServerDate(model.dateEnd)
            val date_start = model.dateStart
            // Only the date part before "T" is compared, as text, with the today and yesterday
            // strings from DateTime, so both must use the same date format to match.
            if (date_start.split("T")[0] == DateTime.currentDateCompare) {

                text_trip_day.text = "TODAY "
            } else if (date_start.split("T")[0] == DateTime.yesterdayDate) {
                text_trip_day.text = "YESTERDAY "
            } else {
                // Older dates fall back to day and English short month, for example "05 Mar ".
                val format = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                val d =  format.format(dateTripDate.time)
                text_trip_day.text = "$d "
            }

            // split[1] is the time part, so a dateStart without a "T" throws
            // IndexOutOfBoundsException here and at the end-time lookup below.
            val split = date_start.split("T")

            // Converts the 24-hour time to 12-hour with AM/PM using these patterns, for example
            // 14:05 becomes 02:05 PM.
            text_trip_time.text = DateTimeUtils.parseDateTime(split[1], "HH:mm", "hh:mm a")
            val endtripapi = model.dateEnd.split("T")

            // The score is truncated to an Int and drawn out of 100, for example 72.9 shows as
            // 72/100; a negative score shows as 0.
            if (model.ratingScore.toInt() < 0) {
                circular_progress.findViewById<CircularProgressIndicator>(R.id.circular_progress).setProgress(0.0, 100.0)
            } else {
                circular_progress.findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setProgress(model.ratingScore.toInt().toDouble(), 100.0)
            }

            // Uses the same truncated score without the negative clamp, for example 85 gives 0.85
            // and -5 gives -0.05.
            trip_rating_star.rating = model.ratingScore.toInt() / 100f
            mLayoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
            rvTrip.apply {

                layoutManager = mLayoutManager
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }

            // A new Bundle is built on every bind, and the listener below captures it, so a
            // recycled row always reports the trip it currently shows.
            val bundle = Bundle()
            bundle.putString("titleDate", model.dateStart)
            bundle.putString("tripStartDate", DateTimeUtils.parseDateTime(split[1], "HH:mm", "hh:mm a"))
            bundle.putString("tripEndDate", DateTimeUtils.parseDateTime(endtripapi[1], "HH:mm", "hh:mm a"))
            bundle.putString("tripId", model.tripId.toString())
            bundle.putString("startLocation", model.startLocation.address.toString())
            bundle.putString("endLocation", model.endLocation.address.toString())
            bundle.putString("ratingScore", model.ratingScore.toInt().toString())

            // Setting the listener again on rebind replaces the previous one on the same view.
            rv_trip_click.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Receivers match on the "clItemTrip.click" name and read the keys put into
                    // the bundle above.
                    val event = UIEvent("clItemTrip.click")
                        .putAll(bundle)
                    event.post(view)
                }
            })



            // Each nested adapter gets its own copy of the array, so it keeps this trip's start and
            // end when later binds refill the array.
            address[0] = model.startLocation.address
            address[1] = model.endLocation.address
            mLayoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
            rvTrip.apply {
                layoutManager = mLayoutManager
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = TripRecylerViewAdapter(address.copyOf())
            }

            // Keeps at most two fraction digits and drops trailing zeros, for example 12.5 gives
            // "12.5 KM" and 7.0 gives "7 KM".
            val df = DecimalFormat("##.##")

            val distanceText: String = df.format(model.distanceCovered)

            text_trip_distance.text = "$distanceText KM"
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var dateTV: TextView = itemView.findViewById(R.id.trip_header_day)
        var traveledTV: TextView = itemView.findViewById(R.id.trip_header_travelled)

        /**
         * Builds the same TODAY / YESTERDAY / "dd MMM" label as trip rows from groupingDate, but
         * without a trailing space.
         */
        fun bind(model: TripListResponse.TripList) {

            val dateTripDate = DateTimeUtils.ServerDate(model.groupingDate)
            if (model.groupingDate.split("T")[0] == DateTime.currentDateCompare) {
                dateTV.text = "TODAY"

            } else if (model.groupingDate.split("T")[0] ==  DateTime.yesterdayDate) {
                dateTV.text = "YESTERDAY"
            } else {
                val format = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                val d =  format.format(dateTripDate.time)
                dateTV.text = "$d"
            }


            val date1 = model.groupingDate.split("T")[0]

            // The distance is rounded up, and no space follows the minutes, so 2 hours, 15 minutes
            // and 12.1 km read "2 HRS, 15MINS, 13 KILOMETER TRAVELLED".
            traveledTV.text = "${model.totalDriveTimeHours} HRS, ${model.totalDriveTimeMinutes}" +
                    "MINS, ${Math.ceil(model.totalDistanceTraveled).toInt()} KILOMETER TRAVELLED"

        }


    }


}
