/*
 * Fills a RecyclerView list where each row pairs a text label with a vector icon, both taken from
 * two parallel arrays at the same position. Each holder looks up its views once and is then
 * rebound by position. Row taps go to a single optional listener registered through
 * setClickListener.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.renlara.androidapp.R

/**
 * mDrawables must hold at least as many drawable resource ids as mData has entries. The item count
 * follows mData alone, and binding indexes both arrays by the same position.
 */
class ServiceCenterAdapter(
    private val mContext: Context,
    private val mData: Array<String>,
    private val mDrawables: Array<Int>
) :
    RecyclerView.Adapter<ServiceCenterAdapter.ViewHolder>() {

    /**
     * Holders read this on every tap rather than keeping their own copy, so a listener set after
     * rows exist still gets clicks. While it is null, taps are dropped.
     */
    private var mClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.list_item_service_center, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_item_service_centre.text = mData[position]
        holder.iv_item_service_centre.setImageDrawable(
            VectorDrawableCompat.create(
                mContext.resources,
                mDrawables[position],
                null
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal var iv_item_service_centre: ImageView

        internal var tv_item_service_centre: TextView

        /**
         * Looking views up here, once per holder, lets onBindViewHolder rebind recycled rows
         * without calling findViewById again.
         */
        init {
            iv_item_service_centre = itemView.findViewById(R.id.iv_item_service_centre)
            tv_item_service_centre = itemView.findViewById(R.id.tv_item_service_centre)
            itemView.setOnClickListener(this)
        }

        /**
         * adapterPosition gives the holder's place in the adapter when it is tapped, not the
         * position it was first bound at.
         */
        override fun onClick(view: View?) {
            if (mClickListener != null && view != null) mClickListener!!.onItemClick(
                view,
                adapterPosition
            )
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    internal fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }
}
