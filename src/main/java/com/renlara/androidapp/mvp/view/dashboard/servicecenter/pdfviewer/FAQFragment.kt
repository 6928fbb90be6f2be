/*
 * Renders a PDF kept in app-private storage inside the fragment's PDFView and sets up the host
 * activity's toolbar when the options menu is prepared. onCreateView inflates the layout and loads
 * the stored file only when it exists, so with no local copy the view stays empty.
 * onPrepareOptionsMenu casts the host to BaseActivity, sets the back button, bottom bar and title,
 * and ties the second menu icon's badge to the app-wide notification count. newInstance stores the
 * given name in the arguments under KEY.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment

class FAQFragment : BaseFragment() {

    lateinit var viewRoot: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View{

        viewRoot = inflater.inflate(R.layout.fragment_faq, container, false)
        // Without this call onPrepareOptionsMenu below is never invoked, so all the toolbar setup
        // depends on it.
        setHasOptionsMenu(true)
        // Show the FAQ document only if it has already been stored locally
        if (activity!!.baseContext.getFileStreamPath("faq.pdf").exists()) {
            // The file is opened by name from app-private storage; double tap zoom, annotations
            // and antialiasing are on, pages sit 10 apart, and FitPolicy.BOTH fits each page to
            // both width and height.
            viewRoot.findViewById<PDFView>(R.id.pdfView)
                .fromStream(activity!!.openFileInput("faq.pdf"))
                .enableDoubletap(true)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH)
                .load()
        }

        return viewRoot
    }

    /**
     * Runs every time the menu is prepared, and each run registers one more badge observer with
     * this fragment as its owner.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).baseBottomBarVisibility(true)
        activity!!.setTitle("FAQ's")
        (activity as BaseActivity).menuItemTwo.tag = "notify"
        (activity as BaseActivity).fragmentCanExit = false

        (activity as BaseActivity).applicationContext.let {
            (it as IGIApp).notifyCount.observe(this, Observer { value ->
                ( activity as BaseActivity).menuItemTwo.setImageDrawable((activity as BaseActivity).baseBadge(value))
            })
        }

        // Only the second icon stays visible here, so the notification badge set above is what the
        // user sees.
        val menuItem1 = (activity as BaseActivity).menuItemOne
        val menuItem2 = (activity as BaseActivity).menuItemTwo
        menuItem1.visibility = View.GONE
        menuItem2.visibility = View.VISIBLE
    }

    companion object {
        const val KEY = "FAQFragment"
        fun newInstance(fragmentName: String): FAQFragment{
            val args = Bundle()
            args.putString(KEY, fragmentName)
            val fragment = FAQFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
