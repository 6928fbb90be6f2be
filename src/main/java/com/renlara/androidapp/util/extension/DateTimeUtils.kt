/*
 * Converts date strings between SimpleDateFormat patterns, picks English ordinal suffixes, and
 * builds Calendar or Date values at whole-second precision. Each method makes its own formatter,
 * so calls share no state.
 */
package com.renlara.androidapp.util.extension

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    /**
     * Parses with originalFormat and re-renders with outputFromat, both in Locale.US; a
     * ParseException is logged, not thrown.
     */
    fun parseDateTime(dateString: String, originalFormat: String, outputFromat: String): String {
        val originalDateFormat = SimpleDateFormat(originalFormat, Locale.US)
        var date: String
        try {
            val parsedDate = originalDateFormat.parse(dateString)
            val displayFormat = SimpleDateFormat(outputFromat, Locale.US)
            date = displayFormat.format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            date = Unit.toString()
        }

        return date
    }

    fun getDayNumberSuffix(day: Int): String {
        // Teens are checked first, so 12 gives "th" rather than "nd"; otherwise the last digit
        // decides: 22 -> "nd", 23 -> "rd".
        return if (day in 11..13) {
            "th"
        } else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Gives the platform's relative phrase for the parsed time measured against now, or an empty
     * string when parsing fails.
     */
    fun getRelativeTimeSpan(dateString: String, originalFormat: String): String {
        val originalDateFormat = SimpleDateFormat(originalFormat, Locale.US)
        var rawDate = ""
        try {
            val parsedDate = originalDateFormat.parse(dateString)
            rawDate = DateUtils.getRelativeTimeSpanString(parsedDate!!.time).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return rawDate
    }

    /**
     * Parses the fixed server pattern in the default time zone; a ParseException reaches the
     * caller.
     */
    fun ServerDate(backEndDate: String): Calendar {

        val calender = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        calender.time = format.parse(backEndDate)

        return calender
    }

    @Throws(ParseException::class)
    fun ServerTripDate(backEndDate: String): Calendar {

        val calender = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        calender.time = format.parse(backEndDate)

        return calender
    }

    @Throws(ParseException::class)
    fun CurrentFormattedDate(): Date{

        val calender = Calendar.getInstance()

        // Formatting and then parsing drops milliseconds, so 10:15:30.789 comes back as
        // 10:15:30.000; this formatter uses the default locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val curDateStr = dateFormat.format(Date())
        return dateFormat.parse(curDateStr)
    }

    @Throws(ParseException::class)
    fun YesterdayFormattedDate(): Date{

        val calender = Calendar.getInstance()

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        // Steps back one calendar day before the same truncation.
        calender.add(Calendar.DATE, -1)
        val curDateStr = format.format(calender.time)
        return format.parse(curDateStr)
    }
}
