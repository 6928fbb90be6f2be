/*
 * Reports zero pages, so a ViewPager using this adapter never asks for a page; a view matches its
 * object by equality.
 */
package com.renlara.androidapp.util.adapter

import android.content.Context
import android.view.View

import androidx.viewpager.widget.PagerAdapter

/**
 * TripMapFragment's pager. It is given no pages (the caller passes only a context and the layout
 * gives the pager no height), so it has none.
 */
class CustomPagerAdapter(val mContext: Context) : PagerAdapter() {

    override fun getCount(): Int = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
}
