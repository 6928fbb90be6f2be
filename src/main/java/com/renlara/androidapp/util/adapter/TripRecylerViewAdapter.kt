/*
 * Lists a trip's addresses as a vertical timeline, with one row per array entry. TimelineView
 * picks each row's line shape from its position and the item count. The marker alternates between
 * an open circle and a map pin through a toggle flag that flips on every bind.
 */
package com.renlara.androidapp.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.renlara.androidapp.R
import com.renlara.androidapp.util.extension.VectorDrawableUtils
import com.renlara.androidapp.util.widget.CustomTextView

/**
 * Each entry of address becomes one row, and the row count always equals address.size.
 */
class TripRecylerViewAdapter(private val address: Array<String>) : RecyclerView.Adapter<TripRecylerViewAdapter.TripViewHolder>() {
    /**
     * Toggle shared across binds: false means the next bound row gets the start circle, true means
     * it gets the end pin.
     */
    private var nextIsEnd: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // The library returns a type for first, middle, last or only row, and the holder uses it
        // to draw the connecting line.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_trip_recyler_view, parent, false), viewType)

    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {

        holder.address.text = address[position]
        // The marker follows the order of bind calls, not position: bound in order, rows 0 and 1
        // get circle then pin, but a rebind of a single row flips which marker later rows receive.
        if (!nextIsEnd) {
            setMarker(holder, R.drawable.ic_radio_button_unchecked_black_24dp)
            nextIsEnd = true
        } else {
            setMarker(holder, R.drawable.ic_map_pin)
            nextIsEnd = false

        }


    }

    override fun getItemCount(): Int {
        return address.size
    }

    private fun setMarker(holder: TripViewHolder, drawableResId: Int) {
        holder.tripTimeline.marker = VectorDrawableUtils.getDrawable(holder.itemView.context, drawableResId)
    }
    inner class TripViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val address: CustomTextView = itemView.findViewById(R.id.text_trip_address)
        val tripTimeline: TimelineView = itemView.findViewById(R.id.tripTimeline)

        init {

            // Done once at creation, because a holder is only reused for rows with the same view
            // type and so the same line shape.
            tripTimeline.initLine(viewType)
        }
    }
}
