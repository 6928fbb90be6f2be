/*
 * Shows a fixed YouTube playlist page inside a WebView and sets up the host activity's toolbar
 * around it. onCreateView inflates the layout, attaches a client that keeps navigation inside the
 * view, turns on JavaScript and zoom, loads the page and installs a chrome client with a blank
 * poster. Because setHasOptionsMenu is enabled, the framework then calls onPrepareOptionsMenu,
 * which casts the host to BaseActivity, sets the title and back button, hides both menu items and
 * binds the badge to the app-wide notification count.
 */
package com.renlara.androidapp.mvp.view.dashboard.trianing_videos

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment

import javax.inject.Inject

class TraningVidoesFragment : BaseFragment() {
    lateinit var viewRoot: View
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    companion object {
        const val KEY = "TraningVidoesFragment"
        /**
         * Stores the name under KEY in the arguments bundle, which the system keeps when it
         * recreates the fragment.
         */
        fun newInstance(fragmentName: String): TraningVidoesFragment {
            val bundle = Bundle()
            bundle.putString(KEY, fragmentName)
            val fragment = TraningVidoesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewRoot = inflater.inflate(R.layout.training_videos_fragment, container, false)
        // Without this client, links tapped in the page would open in an external browser instead
        // of this WebView.
        viewRoot.findViewById<WebView>(R.id.wb_videos).webViewClient = WebClient()

        viewRoot.findViewById<WebView>(R.id.wb_videos).getSettings().setJavaScriptEnabled(true)
        viewRoot.findViewById<WebView>(R.id.wb_videos).getSettings().setBuiltInZoomControls(true)

        viewRoot.findViewById<WebView>(R.id.wb_videos).loadUrl("https://www.youtube.com/watch?v=_qlgEbB_Dk4&list=PLV-vO7y4g57jq4DAogiBE-yM-biAWFvbB")

        viewRoot.findViewById<WebView>(R.id.wb_videos).webChromeClient = object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                // A 50x50 bitmap created this way is fully transparent, so it replaces the default
                // poster shown before a video starts.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }
        }
        // Required for the framework to call onPrepareOptionsMenu below.
        setHasOptionsMenu(true)

        return viewRoot
    }



    class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Every cast here fails with ClassCastException if the host is not a BaseActivity. The
     * notification observer is bound to this fragment's lifecycle, and each call registers one
     * more observer.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).baseBottomBarVisibility(true)
        // The non-null assertion throws if the fragment is no longer attached to an activity.
        activity!!.title = "Training Videos"
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false
        ((activity as BaseActivity).applicationContext as IGIApp).notifyCount.observe(this, Observer { count->
            (activity as BaseActivity).menuItemTwo.setImageDrawable( (activity as BaseActivity).baseBadge(count))
        })
        (activity as BaseActivity).menuItemOne.visibility = View.GONE
        (activity as BaseActivity).menuItemTwo.visibility = View.GONE

    }

}
