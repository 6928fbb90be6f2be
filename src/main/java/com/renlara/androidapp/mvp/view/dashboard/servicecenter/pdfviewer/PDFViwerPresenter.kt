/*
 * Downloads a file through the data manager and writes it to disk, while driving the view's
 * loading indicator and error message. getPDF subscribes to the download and passes each response
 * to saveToDiskRx on an io thread. It switches back to the Android main thread before it touches
 * the view again. The subscription is added to the shared composite disposable, so it is cleared
 * with the presenter's other work. A view must be attached before getPDF runs, because mvpView is
 * dereferenced with !!.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer

import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.view.base.BasePresenter
import com.renlara.androidapp.util.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.Okio
import retrofit2.Response

class PDFViwerPresenter<V : PDFViwerContract.PDFViwerView> @Inject constructor(
    mDataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable
) :
    BasePresenter<V>(schedulerProvider, disposable),
    PDFViwerContract.PDFViwerPresenter {

    val mDataManager: DataManager = mDataManager

    override fun getPDF() {
        mvpView!!.showLoading() // show progressbar
        compositeDisposable.add(
            mDataManager.downloadFileByUrlRx()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap { this.saveToDiskRx(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success only hides the loader; the saved File is not passed to the view.
                    mvpView!!.hideLoading()
                }, { e ->
                    mvpView!!.showError(e.message.toString())
                    mvpView!!.hideLoading()
                })
        )
    }


    private fun saveToDiskRx(response: Response<ResponseBody>): Observable<File> {
        return Observable.create { emitter ->
            try {
                // For a header such as attachment; filename=a.pdf, removing the prefix leaves
                // a.pdf; a missing header throws a NullPointerException, which the IOException
                // catch does not handle.
                val s = response!!.headers().get("Content-Disposition")!!.replace("attachment; filename=", "")
                    .let { File(it).name } // keep only the file name so the header cannot point outside the folder
                val destinationFile = File("download/IGI")
                destinationFile.mkdir()
                val f = File("download/IGI/$s")

                val sink = Okio.buffer(Okio.sink(f))
                sink.writeAll(response?.body()!!.source())
                sink.close()

                // Emits the written file once and then completes, so the flatMap yields one item
                // per download.
                emitter.onNext(f)
                emitter.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }


}
