/*
 * Shows a list of strings as selectable labels. The label at selectedIndex gets the selected
 * background and white text, and the rest get the deselected style. A row click records its
 * position as selectedIndex, tells the registered ItemClickListener, then rebinds every row so the
 * highlight moves. selectedIndex starts at 0, so the first label shows as selected before any
 * click.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R

class PIOTopAdapter( val mcontext:Context,val ldata :ArrayList<String>):RecyclerView.Adapter<PIOTopAdapter.Viewholder>() {
    private var mClickListener:ItemClickListener?=null

    private var selectedIndex:Int?=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(mcontext)
        val view = inflater.inflate(R.layout.item_poi_top_adapter, parent, false)
        return Viewholder(view)
    }

    override fun getItemCount(): Int {
       return ldata.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = ldata[position]

        if (selectedIndex!=null&&selectedIndex==position) {
            holder.textview.setBackgroundDrawable(mcontext.resources.getDrawable(R.drawable.round_corner_poi_selected))
            holder.textview.setTextColor(Color.parseColor("#FFFFFF"))
        }
        else {
            holder.textview.setBackgroundDrawable(mcontext.resources.getDrawable(R.drawable.round_corner_poi_deselected))
            holder.textview.setTextColor(Color.parseColor("#8798AD"))
        }
        holder.textview.text = ldata[position]
    }

    inner class Viewholder(itemview:View):RecyclerView.ViewHolder(itemview),View.OnClickListener { val textview=itemView.findViewById<TextView>(R.id.tv_recyclerview)!!
        init {
            itemView.setOnClickListener(this)
        }
     override fun onClick(v:View?)  {
         // Selection changes only while a listener is set. Without setClickListener, clicks leave
         // the highlight where it is.
         if (mClickListener!==null) {
             if (v!==null) {
                // adapterPosition is read at click time, so it matches the row's current place in
                // the list.
                selectedIndex = adapterPosition
                mClickListener!!.onItemClick(v, adapterPosition)
                notifyDataSetChanged()
            }
         }    }
        }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    internal fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

}
