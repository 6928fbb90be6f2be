/*
 * Binds DashboardSpeedModel rows to tiles that show the count and eventType. Every tile's click
 * listener shares the single EventTypeListFragment the adapter creates: it pushes that fragment
 * through the dashboard fragment's multipleStackNavigator, then posts a UIEvent from the tapped
 * view carrying the tile's eventType, tag and rotation joined by '#'. The adapter keeps the list
 * it was given without copying it, so each bind reads the caller's list as it stands then.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.dashboard.DashboardFragment
import com.renlara.androidapp.mvp.view.dashboard.eventtype.EventTypeListFragment
import com.renlara.androidapp.util.adapter.model.DashboardSpeedModel

import dev.renravex.eventex.UIEvent

/**
 * The dashboard's event tiles (over-speeding, harsh braking, acceleration, cornering): count and
 * label. A tapped tile opens EventTypeListFragment on the dashboard's tab and tells it the kind with
 * "clIDashViolation.click", text "<label>#<key>#<score>" (e.g. "Harsh\nBraking#harsh_brake#72.0").
 */
class DashboardSpeedAdapter(
    val mContext: Context,
    private val list: ArrayList<DashboardSpeedModel>,
    private val fragment: DashboardFragment
) : RecyclerView.Adapter<DashboardSpeedAdapter.ViewHolder>() {

    /**
     * Created once with the adapter, so every tile opens the same fragment instance.
     */
    private val eventTypeListFragment = EventTypeListFragment.newInstance("EventTypeListFragment")

    class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        val count: TextView = itemLayoutView.findViewById(R.id.tv_dashboard_speed_count)
        val label: TextView = itemLayoutView.findViewById(R.id.tv_dashboard_speed_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_speed, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.count.text = model.count
        holder.label.text = model.eventType
        // The listener is set again on each bind, so a recycled holder acts for the row it now
        // shows.
        holder.itemView.setOnClickListener {
            // One instance per adapter: a second tap while it is shown does not push it again.
            if (!eventTypeListFragment.isAdded) {
                fragment.multipleStackNavigator!!.start(eventTypeListFragment)
                UIEvent("clIDashViolation.click").setText("${model.eventType}#${model.tag}#${model.rotation}").post(it)
            }
        }
    }
}
