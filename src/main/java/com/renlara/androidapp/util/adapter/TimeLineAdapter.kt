/*
 * Shows a vertical timeline of TimeLineModel entries, each with a marker icon chosen by its
 * status, an optional date and a description. getItemViewType derives a type from the position and
 * the total count. onCreateViewHolder passes that type to the holder, which hands it to
 * TimelineView.initLine once when the holder is created. The way the line is drawn therefore
 * depends on where the row sits in the list.
 */
package com.renlara.androidapp.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.renlara.androidapp.R
import com.renlara.androidapp.util.adapter.model.TimeLineModel
import com.renlara.androidapp.util.extension.OrderStatus
import com.renlara.androidapp.util.extension.VectorDrawableUtils
import com.renlara.androidapp.util.widget.CustomTextView

class TimeLineAdapter(private val mFeedList: List<TimeLineModel>)
    : RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_timeline, parent, false)
        return TimeLineViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val timeLineModel = mFeedList[position]
        // INACTIVE gets the unchecked radio icon, ACTIVE gets the map pin, and any other status
        // gets the ic_marker_inactive icon.
        if (timeLineModel.status === OrderStatus.INACTIVE) {
            setMarker(holder, R.drawable.ic_radio_button_unchecked_black_24dp)
        } else if (timeLineModel.status === OrderStatus.ACTIVE) {
            setMarker(holder, R.drawable.ic_map_pin)
        } else {
            setMarker(holder, R.drawable.ic_marker_inactive)
        }
        // Both branches set the visibility because a recycled holder may still hold the state of
        // its previous row. An empty date hides the view with GONE, so it takes up no space.
        if (timeLineModel.date.isNotEmpty()) {
            holder.date.visibility = View.VISIBLE
            holder.date.text = timeLineModel.date
        } else holder.date.visibility = View.GONE

        holder.dec.setText(timeLineModel.dec)

    }

    /**
     * The marker is loaded through VectorDrawableUtils with the row's own context on every bind.
     */
    private fun setMarker(holder: TimeLineViewHolder, drawableResId: Int) {
        holder.timeline.marker = VectorDrawableUtils.getDrawable(
            holder.itemView.context,
            drawableResId
        )
    }

    override fun getItemCount() = mFeedList.size

    inner class TimeLineViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val timeline = itemView.findViewById<View>(R.id.timeline) as TimelineView
        val date = itemView.findViewById<View>(R.id.text_timeline_date) as CustomTextView
        val dec = itemView.findViewById<View>(R.id.text_timeline_dec) as CustomTextView
        init {
            timeline.initLine(viewType)
        }
    }
}
