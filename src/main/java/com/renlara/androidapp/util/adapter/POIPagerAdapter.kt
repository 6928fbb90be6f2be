/*
 * Supplies ViewPager pages for a list of Viewpagerdatapointofinterest entries. Each page is
 * inflated from the same row layout as the bottom RecyclerView adapter and filled with data, data2
 * and data3. instantiateItem adds the view to the container and returns that view as its page key.
 * This is why isViewFromObject compares the two directly and destroyItem casts the key back to a
 * View to remove it.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.renlara.androidapp.R
import com.renlara.androidapp.util.adapter.model.Viewpagerdatapointofinterest
import com.renlara.androidapp.util.widget.CustomTextView

open class POIPagerAdapter(val mcontext: Context,val datalist:List<Viewpagerdatapointofinterest>) : PagerAdapter() {
    lateinit var inflater: LayoutInflater
  override fun isViewFromObject(view:View,`object`:Any):Boolean {
      return view==`object`
   }
    override fun getCount():Int {
        return datalist.size
    }

  override fun instantiateItem(container:ViewGroup,position:Int):Any {
        inflater =  LayoutInflater.from(mcontext)
        val view:View=inflater.inflate(R.layout.item_poi_bottom_adapter,container,false)
        val model = datalist[position]

        val tv1= view.findViewById<CustomTextView>(R.id.tv_fragment1)
         tv1.text = model.data
        val tv2= view.findViewById<CustomTextView>(R.id.tv_fragment2)
        tv2.text = model.data2
        val tv3= view.findViewById<CustomTextView>(R.id.tv_fragment3)
        tv3.text = model.data3
        container.addView(view)
        return view
    }

    override fun destroyItem(container:ViewGroup, position:Int,`object`: Any) {
        container.removeView(`object` as View)
    }

}
