/*
 * Declares the view and presenter roles for a PDF screen: the presenter exposes getPDF, and the
 * view reports either an error text through showError or a BaseModel<String> result through
 * showData.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer

import com.renlara.androidapp.mvp.data.remote.model.BaseModel
import com.renlara.androidapp.mvp.view.base.BaseInterfaces

interface PDFViwerContract {

    interface PDFViwerView : BaseInterfaces.BaseView{
        fun showError(error: String)
        fun showData(data: BaseModel<String>)
    }

    interface PDFViwerPresenter{
        fun getPDF()
    }
}
