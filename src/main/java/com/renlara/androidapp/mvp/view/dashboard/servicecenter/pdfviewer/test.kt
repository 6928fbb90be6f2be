/*
 * Declares Retrofit endpoints that stream a file from a URL the caller gives, returned either as a
 * Call or as an Observable of the raw Response. A helper writes such a response to a file named
 * from its Content-Disposition header, under /data/data/games.
 */
package com.renlara.androidapp.mvp.view.dashboard.servicecenter.pdfviewer

import io.reactivex.Observable
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import okio.Okio
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

class test {

    interface RetrofitInterface {

        @Streaming //needed to download large files
        @GET
        fun downloadFileByUrl(@Url fileUrl: String): Call<ResponseBody>

        @Streaming //needed to download large files
        @GET
        fun downloadFileByUrlRx(@Url fileUrl: String): Observable<Response<ResponseBody>>

    }

    private fun downloadZipFileRx() {


    }

    private fun saveToDiskRx(response: Response<ResponseBody>): Observable<File> {
        return Observable.create { emitter ->
            try {
                // Stripping the attachment prefix and any directory part means filename=a.pdf is
                // saved as /data/data/games/a.pdf.
                val s = response!!.headers().get("Content-Disposition")!!.replace("attachment; filename=", "")
                    .let { File(it).name } // keep only the file name so the header cannot point outside the folder
                val destinationFile = File("/data/data/games")
                destinationFile.mkdir()
                val f = File("/data/data/games/" + s)

                val sink = Okio.buffer(Okio.sink(f))
                sink.writeAll(response?.body()!!.source())
                sink.close()

                emitter.onNext(f)
                emitter.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }


}
