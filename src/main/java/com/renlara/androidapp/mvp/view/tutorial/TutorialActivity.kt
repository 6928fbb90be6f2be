/*
 * Hosts the onboarding pager: a ViewPager filled by MyPagerAdapter, a radio group that mirrors the
 * current page, and buttons that advance, skip or leave the tour. The page-change listener is the
 * one place that syncs the indicator and button visibility with the page. The click handlers only
 * move the pager through currentPos. Leaving the tour finishes this activity and opens
 * SigninActivity.
 */
package com.renlara.androidapp.mvp.view.tutorial

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.view.signin.SigninActivity
import com.renlara.androidapp.util.adapter.MyPagerAdapter
import kotlinx.android.synthetic.main.activity_tutorial.*

class TutorialActivity : FragmentActivity() {
    // onPageSelected overwrites this with the pager's actual position, so the next button always
    // counts from the page that is shown.
    internal var currentPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)

        val fm: FragmentManager
        val pagerAdapter: MyPagerAdapter
        fm = this@TutorialActivity.supportFragmentManager
        pagerAdapter = MyPagerAdapter(fm)

        vp_tut_screen.adapter = pagerAdapter

        vp_tut_screen.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                currentPos = position

                (myRadioGroup.getChildAt(currentPos) as RadioButton).isChecked = true

                // Index 3 is treated as the final page: next, its shadow and skip are hidden, and
                // only get started is shown.
                btn_next.visibility = if (position == 3) View.GONE else View.VISIBLE

                btn_fab_shadow.visibility = if (position == 3) View.GONE else View.VISIBLE

                tv_skip_tour.visibility = if (position == 3) View.GONE else View.VISIBLE

                btn_get_started.visibility = if (position == 3) View.VISIBLE else View.GONE

            }


            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })

        tv_skip_tour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // ViewPager clamps the item to the adapter's last index, so skip lands on the
                // final page when total_tut_screens is at least the page count.
                currentPos = Constant.total_tut_screens
                vp_tut_screen.setCurrentItem(currentPos)
            }
        })

        btn_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                currentPos++
                vp_tut_screen.setCurrentItem(currentPos)
            }
        })

        btn_get_started.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
                Navigate.startActivityClearAll(this@TutorialActivity, SigninActivity::class)
            }
        })
    }
}
