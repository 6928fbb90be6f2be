/*
 * Binds a list of Viewpagerdatapointofinterest entries to rows showing their data, data2 and data3
 * strings. It supports two separate listeners. A click anywhere on the row goes to
 * ItemClickListener with the adapter position at click time. A click on the second text goes to
 * DetailClickListener with the position the row was bound at. Both listener fields are read when
 * the click happens, so they can be set after rows are bound.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlara.androidapp.R
import com.renlara.androidapp.util.adapter.model.Viewpagerdatapointofinterest

class POIBottomAdapter(val mcontext: Context, val ldata: ArrayList<Viewpagerdatapointofinterest>) : RecyclerView.Adapter<POIBottomAdapter.Viewholder>() {
    private var mClickListener: ItemClickListener? = null
    private var mDetailListener: DetailClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val inflater = LayoutInflater.from(mcontext)
        val view = inflater.inflate(R.layout.item_poi_bottom_adapter, parent, false)
        return Viewholder(view)
    }

    override fun getItemCount(): Int {
        return ldata.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = ldata[position]
        holder.tv_fragment1.text = model.data
        holder.tv_fragment2.text = model.data2
        holder.tv_fragment3.text = model.data3
        // This listener is set again on every bind because a recycled holder must report its new
        // index. The lambda captures the bind-time position, not adapterPosition.
        holder.tv_fragment2.setOnClickListener { v: View? ->
           if (mDetailListener!=null && v!=null){
               mDetailListener!!.onItemClick(v,position)
           }
        }
    }

    inner class Viewholder(itemview: View) :
        RecyclerView.ViewHolder(itemview), View.OnClickListener {
        val tv_fragment1 = itemView.findViewById<TextView>(R.id.tv_fragment1)!!
        val tv_fragment2 = itemview.findViewById<TextView>(R.id.tv_fragment2)!!
        val tv_fragment3 = itemview.findViewById<TextView>(R.id.tv_fragment3)!!
        override fun onClick(v: View?) {
            // Clicks made before setClickListener is called are dropped.
            if (mClickListener != null && v != null) {
                mClickListener!!.onItemClick(v, adapterPosition)
            }
        }
        init {
            itemView.setOnClickListener(this)
        }
    }
    interface DetailClickListener {
        fun onItemClick(view: View, position: Int)
    }
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    internal fun setDetailClickListener(itemNextClickListener: DetailClickListener) {
        this.mDetailListener = itemNextClickListener
    }
    internal fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

}
