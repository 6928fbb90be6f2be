/*
 * Shows one of several stored PDF documents, chosen by the TYPE argument, and offers the
 * document's remote link through a share icon. onCreateView maps TYPE to a toolbar title, a
 * download URL and the app-private file of the same name. The title is kept in a field because
 * onPrepareOptionsMenu runs later and sets it on the activity. The PDF is rendered only when the
 * local file exists, and the share icon hands the URL to PDFTools only in that case too.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.renlara.androidapp.R
import com.renlara.androidapp.mvp.view.base.BaseActivity
import com.renlara.androidapp.mvp.view.base.BaseFragment
import com.renlara.androidapp.util.PDFTools
import java.io.File

class PDFFragment : BaseFragment() {
    lateinit var viewRoot: View
    /**
     * Stays empty when the type matches none of the branches below, and that empty text then
     * becomes the activity title.
     */
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View{

        // The layout supplies the cancel and share icons and the PDFView looked up below.
        viewRoot = inflater.inflate(R.layout.fragment_faq, container, false)

        // Cancel pops this fragment off the navigator's stack.
        viewRoot.findViewById<AppCompatImageView>(R.id.pdf_cancle).setOnClickListener {
            this.multipleStackNavigator!!.goBack()
        }
        setHasOptionsMenu(true)

        val type = arguments!!.get(TYPE).toString()

        // Remote link and local copy of the requested document
        var url = ""
        var file: File? = null
        // Each branch keys on the exact file name, which is also the name of the local copy; for
        // example "tandc.pdf" gives the title Terms & Condition and resolves the file tandc.pdf in
        // app-private storage.
        when(type){
            "faq.pdf" -> {
                title = "FAQ`s"
                url = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=faqs.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3"
                file = activity!!.baseContext.getFileStreamPath("faq.pdf")
            }
            "certificate.pdf" -> {
                url = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=certificate.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3"
                title = "Certificate"
                file = activity!!.baseContext.getFileStreamPath("certificate.pdf")
            }
            "tandc.pdf" -> {
                url = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=tandc.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3"
                title = "Terms & Condition"
                file = activity!!.baseContext.getFileStreamPath("tandc.pdf")
            }
            "promotions.pdf" -> {
                url = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=promotions.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3"
                title = "Promotions & Products"
                file = activity!!.baseContext.getFileStreamPath("promotions.pdf")
            }
            "insurancepolicy.pdf" -> {
                url = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=insurancepolicy.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3"
                title = "Insurance"
                file = activity!!.baseContext.getFileStreamPath("insurancepolicy.pdf")
            }
            "privacy.pdf" -> {
                url = "https://docs.example/documentstorageprod/Document/DownloadFile/?fileName=privacy.pdf&entityName=Mobile_App&recordId=3bee6525-fc4a-e911-a96d-000d3a3a0ec3"
                title = "Privacy & Policy"
                file = activity!!.baseContext.getFileStreamPath("privacy.pdf")
            }
            else -> {}

        }

        // The existence check runs at click time, so a copy saved after the view was created still
        // lets the share go through.
        viewRoot.findViewById<AppCompatImageView>(R.id.pdf_share).setOnClickListener {
            if(file!!.exists()){
                // What gets shared is the remote URL, not the local file.
                PDFTools.showPDFUrl(activity as Activity?,url)
            }
        }

        if (file!!.exists()) {
            // type doubles as the name passed to openFileInput, the same name getFileStreamPath
            // resolved above.
            viewRoot.findViewById<PDFView>(R.id.pdfView)
                .fromStream(activity!!.openFileInput(type))
                .enableDoubletap(true)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH)
                .load()
        }

        return viewRoot
    }


    fun shareFile(file: File, context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.absolutePath))
        context.startActivity(Intent.createChooser(intent, "Share File"))
    }

    /**
     * Sets the title chosen in onCreateView and hides both toolbar icons for this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as BaseActivity).showBackButton(true)
        (activity as BaseActivity).baseBottomBarVisibility(true)
        activity!!.setTitle(title)
        (activity as BaseActivity).fragmentCanExit = false

        val menuItem1 = (activity as BaseActivity).menuItemOne
        val menuItem2 = (activity as BaseActivity).menuItemTwo
        menuItem1.visibility = View.GONE
        menuItem2.visibility = View.GONE
    }

    companion object {
        const val KEY = "PDFFragment"
        const val TYPE = "PDF_TYPE"
        /**
         * The name is stored under KEY and the type under TYPE. onCreateView reads TYPE to pick
         * the document.
         */
        fun newInstance(fragmentName: String, type: String): PDFFragment{
            val args = Bundle()
            args.putString(KEY, fragmentName)
            args.putString(TYPE, type)
            val fragment = PDFFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
