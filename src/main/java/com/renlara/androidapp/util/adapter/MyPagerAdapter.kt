/*
 * Supplies the four tutorial pages of a view pager, building a TutorialFragment for each position
 * with its heading, caption and icon.
 */
package com.renlara.androidapp.util.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.tutorial.TutorialFragment

class MyPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    companion object {
        /**
         * Held in the companion object, so every instance shares this page count.
         */
        private var NUM_ITEMS = 4
    }

    override fun getCount(): Int {
        return NUM_ITEMS
    }
    lateinit var fragment: Fragment
    // Return the fragment to use depending on the position
    override fun getItem(position: Int): Fragment {
        // Only positions 0 to 3 are mapped, matching getCount; FragmentPagerAdapter asks for an
        // item only when the fragment manager holds no fragment for that position yet.
        when (position) {
            0 -> fragment = TutorialFragment.newInstance("", "Safe Driving Rewarded",R.drawable.ic_igi_logo);
            1 -> fragment = TutorialFragment.newInstance("Speed", "Encouraging Safe Driving",R.drawable.ic_speed_icon);
            2 -> fragment = TutorialFragment.newInstance("Safety", "Protecting your Vehicle",R.drawable.ic_safety_icon);
            3 -> fragment = TutorialFragment.newInstance("Service", "Servicing par excellence",R.drawable.ic_services_icon);
        }
        return fragment
    }

    // Returns the page title
    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are just the zero-based index, so position 2 gives "Tab 2".
        return "Tab $position"
    }

}
