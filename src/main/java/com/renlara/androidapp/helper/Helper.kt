/*
 * Groups date, display, asset, dialog, download and distance utilities in one singleton object,
 * each called directly with a Context or Activity supplied by the caller. The only shared state is
 * the font cache, which keeps each typeface loaded from assets for reuse across calls. The
 * download methods hand work to the system DownloadManager and react through broadcast receivers
 * registered on a caller's context, so results arrive asynchronously after the method returns. The
 * date helpers convert between picker values, pattern strings and 12-hour text without touching
 * shared state.
 */
package com.renlara.androidapp.helper

import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.format.DateFormat
import android.text.format.Time
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.renlara.androidapp.R
import com.renlara.androidapp.util.widget.CustomEditText

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KClass

object Helper {

    fun myAccount(accountParameter: String): Any {
        return ""
    }

    /**
     * Opens a date picker preset to today; when the user picks a day, it is converted to epoch
     * millis and formatted with the given DateFormat pattern into textField. The field is written
     * only from the callback, so nothing changes if the dialog is dismissed.
     */
    fun selectDate(
        activity: Context,
        textField: CustomEditText,
        format:String
    ){
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        var strDate : CharSequence? = null
        val datePickerDialog = DatePickerDialog(
            activity,
            OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val time = Time()
                // Time.set takes day, month and year in that order and, like Calendar, counts
                // months from zero, so the picker's values pass straight through.
                time.set(dayOfMonth, monthOfYear, year)
                val millistime = time.toMillis(true)
                strDate = DateFormat.format(format, millistime)

                textField.setText(strDate)
            },
            year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Reparses sourceDate with sourceFormat and rewrites it in destFormat; if parsing fails, the
     * stack trace is printed and the input string is returned unchanged rather than an exception
     * being thrown. Both formatters use the default locale.
     */
    fun formatDate(sourceDate: String, sourceFormat: String, destFormat: String): String {
        val sdf = SimpleDateFormat(sourceFormat)
        var d: Date? = null
        try {
            d = sdf.parse(sourceDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val fmt = SimpleDateFormat(destFormat)
        // The elvis return exits early with the original text when parsing left d null.
        return fmt.format(d ?: return sourceDate)
    }

    /**
     * Converts a 24-hour hour and minute to text: 13 and 5 give "1:05 PM", 0 and 30 give "12:30
     * AM", and 12 and 0 give "12:00 PM".
     */
    fun twentyFourToTwelve(hour: Int, minute: Int): String {
        var hours = hour
        var minutes = minute
        val format: String
        when {
            hours > 12 -> {
                hours -= 12
                format = "PM"
            }
            hours == 0 -> {
                hours += 12
                format = "AM"
            }
            hours == 12 -> format = "PM"
            else -> format = "AM"
        }
        // Pads single-digit minutes with a leading zero; hours are never padded.
        if (minutes < 10) {
            return "$hours:0$minutes $format"
        }
        return "$hours:$minutes $format"
    }

    /**
     * Reads the default display's metrics through WindowManager; the result is in pixels.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Reads the whole asset with a single read into a buffer sized by available(), then decodes
     * the bytes as UTF-8.
     */
    fun loadJSONFromAsset(context: Context, jsonFileName: String): String {
        val manager = context.assets
        val inp = manager.open(jsonFileName)

        val size = inp.available()

        val buffer = ByteArray(size)

        inp.read(buffer)

        inp.close()

        return String(buffer, Charset.forName("UTF-8"))
    }

    /**
     * Shows a non-cancellable indeterminate dialog with the progress_dialog layout on a
     * transparent background; the caller owns the returned dialog and must dismiss it.
     */
    fun showLoadingDialog(context: Context?): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set after show() so the custom layout replaces the one the dialog builds when it is
        // first shown.
        dialog.setContentView(R.layout.progress_dialog)
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Shows a long snackbar on the activity's content root, falling back to the text "Error" when
     * no message is given.
     */
    fun showSnackError(activity: FragmentActivity, error: String?) {
        val err = error ?: "Error"
        val rootView = activity.findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, err, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Typefaces keyed by file name under the assets fonts folder; only successful loads are
     * stored, so a missing font is retried on every call.
     */
    private val fontMapCache = HashMap<String, Typeface>()
    fun getTypeface(context: Context, fontname: String): Typeface? {
        var tempTypeface = fontMapCache[fontname]

        if (tempTypeface == null) {
            try {
                tempTypeface = Typeface.createFromAsset(context.assets, "fonts/$fontname")
            } catch (ex: Exception) {
                // Returns null instead of propagating the failure when the asset cannot be loaded.
                return null
            }

            fontMapCache[fontname] = tempTypeface
        }
        return tempTypeface
    }

    /**
     * After millSec milliseconds on the calling thread's looper, finishes the activity and then
     * starts aClass, so the current screen leaves the back stack.
     */
    fun makeDelay(activity: Activity, aClass: KClass<*>, millSec: Int) {
        Handler().postDelayed({
            activity.finish()
            activity.startActivity(Intent(activity, aClass.java))
        }, millSec.toLong())
    }

    /**
     * Returns false for null, the empty string or exactly one space; two or more spaces, or other
     * whitespace, count as valid.
     */
    fun isValidString(checkString: String?): Boolean {
        return !(checkString == null
                || checkString.isEmpty()
                || checkString.equals(" ", ignoreCase = true))
    }

    /**
     * Enqueues a request that saves to the app's external files directory under fileName and
     * registers onComplete for completion broadcasts. Returns the manager and the download id so
     * the receiver can query the result; the caller is responsible for unregistering onComplete.
     */
    fun downloadFileFromUrl(
        context: Context,
        url: String,
        fileName: String,
        onComplete: BroadcastReceiver
    ): Pair<DownloadManager, Long> {
        val file: String =
            "${Environment.getExternalStorageDirectory().absolutePath}/Android/data/com.renlara.androidapp/files/${fileName}"
        val f = File(file)
        // Removes any earlier file at that path before the new download is enqueued.
        if (f.exists()) {
            f.delete()
        }

        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val requestFile = DownloadManager.Request(uri)
        requestFile.setTitle(fileName)
        requestFile.setDestinationInExternalFilesDir(
            context,
            null,
            fileName
        )

        val enqueue = dm.enqueue(requestFile)
        context.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        return Pair(dm, enqueue)
    }

    /**
     * Downloads url to DownloadManager's default location, then, once a broadcast reports this
     * download id as successful, copies the file into the app's private files as fileName. Both
     * context and activity must be non-null.
     */
    fun downloadFileFromUrl(context: Context?, activity: Activity?, url: String, fileName: String) {
        val dm = context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val requestFile = DownloadManager.Request(uri)
        val enqueue = dm.enqueue(requestFile)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The anonymous receiver captures enqueue and dm, so it acts only on this download's
        // status even though every completion broadcast reaches it.
        activity!!.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(receivedContext: Context, receivedIntent: Intent) {
                val q = DownloadManager.Query()
                q.setFilterById(enqueue)
                val c: Cursor = dm.query(q)
                if (c.moveToFirst()) {
                    val status: Int =
                        c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        // Copy the downloaded file into the app's private files
                        try {
                            val input = ParcelFileDescriptor.AutoCloseInputStream(dm.openDownloadedFile(enqueue))
                            val output = context.openFileOutput(fileName, Context.MODE_PRIVATE)
                            val buffer = ByteArray(1024)
                            input.use { stream ->
                                var count: Int
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the stream.
                                while (stream.read(buffer).also { count = it } >= 0) {
                                    output.write(buffer, 0, count)
                                }
                                output.close()
                                // Unregisters itself after the copy so later download broadcasts
                                // no longer reach it.
                                activity!!.unregisterReceiver(this)
                            }
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            activity!!.unregisterReceiver(this)
                        }
                    }
                }
            }
        }, filter)
    }

    /**
     * Haversine great-circle distance in kilometres on a sphere of radius 6371 km; for example,
     * two points one degree of latitude apart give about 111.2 km.
     */
    fun CalculationByDistance(StartP: LatLng, EndP: LatLng): Double {
        val Radius = 6371// radius of earth in Km
        val lat1 = StartP.latitude
        val lat2 = EndP.latitude
        val lon1 = StartP.longitude
        val lon2 = EndP.longitude
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * asin(sqrt(a))
        val valueResult = Radius * c
        val km = valueResult / 1
        // The "####" pattern rounds to a whole number for the log line only; the returned value
        // stays unrounded.
        val newFormat = DecimalFormat("####")
        val kmInDec = Integer.valueOf(newFormat.format(km))
        val meter = valueResult % 1000
        val meterInDec = Integer.valueOf(newFormat.format(meter))
        Log.i(
            "Radius Value", "" + valueResult + "   KM  " + kmInDec
                + " Meter   " + meterInDec
        )

        return Radius * c
    }

    /**
     * Saves the bitmap as a JPEG at quality 100 into the app-private "user_images" directory as
     * fileName plus ".jpg", overwriting any file of that name; I/O errors are only printed.
     */
    fun downloadFile(context: Context?, activity: Activity?, bitmap: Bitmap, fileName: String) {
        val cw = ContextWrapper(context)
        val directory = cw.getDir("user_images", Context.MODE_PRIVATE)
        val myPath = File(directory, "$fileName.jpg")

        try {
            val fos = FileOutputStream(myPath)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
