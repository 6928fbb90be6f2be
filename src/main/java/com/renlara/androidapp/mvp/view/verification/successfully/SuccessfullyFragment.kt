/*
 * Shows the success screen reached after a verification, with one link back to the dashboard. When
 * the menu is prepared, it hides the host's nav icons and bottom bar, stops the activity from
 * exiting, and turns the second menu item into a badge fed by the application-wide notifyCount.
 * The click handler shows the nav icons again and switches to tab 0 with a reset. The code casts
 * the host to BaseActivity and the application context to IGIApp, so it only works inside those.
 */
package com.renlara.androidapp.mvp.view.verification.successfully

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.widget.CustomTextView
import com.trendyol.medusalib.navigator.Navigator

class SuccessfullyFragment : BaseFragment(), Navigator.OnGoBackListener {
    lateinit var rootView: View

    companion object {
        /**
         * KEY is both the fragment's name and the argument key; newInstance stores the caller's
         * fragmentName under it.
         */
        const val KEY = "SuccessfullyFragment"
        fun newInstance(fragmentName: String): SuccessfullyFragment {
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = SuccessfullyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns false for every back press, whatever state the screen is in.
     */
    override fun onGoBack(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without this call the host never calls onPrepareOptionsMenu for this fragment, so the
        // icon and bottom-bar changes below would not happen.
        setHasOptionsMenu(true)
        activity!!.title = "Success"
        // attachToRoot is false, so container only supplies layout params and the host attaches
        // the view.
        this.rootView = inflater.inflate(R.layout.fragment_successfully, container, false)
            this.rootView.findViewById<CustomTextView>(R.id.tv_go_dash_board).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Restores the nav icons that onPrepareOptionsMenu hid, then goes to tab 0
                    // and, as the bottom bar does, resets the other tabs (this request's tab
                    // starts at its grid again). nav_menu_i must exist in the host layout, or the
                    // !! throws.
                    activity?.findViewById<AppCompatImageView>(R.id.nav_menu_i)!!.visibility = View.VISIBLE
                    activity?.findViewById<AppCompatImageView>(R.id.nav_back)?.visibility = View.VISIBLE
                    multipleStackNavigator?.switchTab(0)
                    (activity as BaseActivity).onReset(0)
                }
            })
        return rootView
    }

    /**
     * This runs each time the host prepares its menu, so every change below is applied again then,
     * not only once.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The title is set again here because this method can run without onCreateView.
        activity!!.title = "Success"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        // The badge observer registered just after this uses the fragment as its lifecycle owner,
        // so LiveData stops delivering notifyCount updates once the fragment is destroyed.
        activity?.findViewById<AppCompatImageView>(R.id.nav_menu_i)!!.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.nav_back)?.visibility = View.GONE
        (activity as BaseActivity).baseBottomBarVisibility(false)
        (activity as BaseActivity).fragmentCanExit = false
        (activity as BaseActivity).applicationContext.let { context ->
            (context as IGIApp).notifyCount.observe(this,
                Observer {
                    (activity as BaseActivity).menuItemTwo.setImageDrawable(
                        (this.activity as BaseActivity).baseBadge(it)
                    )
                }
            )
        }
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.VISIBLE
    }

}
