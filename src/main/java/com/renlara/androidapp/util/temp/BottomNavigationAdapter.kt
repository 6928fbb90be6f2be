/*
 * Shows BottomNavigationItemModel entries as icons in a RecyclerView and passes taps to an
 * OnItemClickListener by adapter position. Each model's isSelected flag sets the look: a selected
 * item pulses its ripple, takes the pulesColor tint and ignores taps, while any other item takes
 * the harshCorner tint and reports clicks. The adapter keeps the caller's list as is and exposes
 * it through getItems, so a caller that changes selection must notify the adapter before the views
 * are rebound.
 */
package com.renlara.androidapp.util.temp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.util.RippleBackground

class BottomNavigationAdapter(private val items : ArrayList<BottomNavigationItemModel>, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<BottomNavigationAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.bottom_navigation_layout, parent, false)
        return ViewHolder(view)
    }

    fun getItems(): ArrayList<BottomNavigationItemModel>{
        return items
    }

    fun getItem(postion: Int): BottomNavigationItemModel{
        return items[postion]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.icon.setImageResource(items[position].icon)

        // Position 2 stays invisible but keeps its layout space, so it still holds its slot in the
        // row.
        if(position == 2){
            holder.container.visibility = View.INVISIBLE
        }else{
            holder.container.visibility = View.VISIBLE
        }

        if(items[position].isSelected){
            // An empty listener replaces the one a recycled view may still carry from an
            // unselected item, so a tap here does nothing.
            holder.container.setOnClickListener {  }
            holder.ripplecontent.startRippleAnimation()
            holder.container.findViewById<ImageView>(R.id.icon).setColorFilter(ContextCompat.getColor(holder.container.context, R.color.pulesColor), android.graphics.PorterDuff.Mode.MULTIPLY)
        }else{
            holder.container.setOnClickListener {
                onItemClickListener.onItemClicked(position)
            }
            holder.ripplecontent.stopRippleAnimation()
            holder.container.findViewById<ImageView>(R.id.icon).setColorFilter(ContextCompat.getColor(holder.container.context, R.color.harshCorner), android.graphics.PorterDuff.Mode.MULTIPLY)

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val container: RelativeLayout = itemView.findViewById(R.id.parent) as RelativeLayout
        val icon = itemView.findViewById(R.id.icon) as ImageView
         val ripplecontent = itemView.findViewById(R.id.ripplecontent) as RippleBackground
    }
}
