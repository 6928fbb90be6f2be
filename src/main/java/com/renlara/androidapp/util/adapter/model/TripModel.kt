/*
 * Mutable trip entry with date and day text, an address list, an OrderStatus list, and two
 * progress doubles.
 */
package com.renlara.androidapp.util.adapter.model

import com.renlara.androidapp.util.extension.OrderStatus

import java.util.ArrayList

class TripModel(var tripDate: String,
        var tripDay: String,
        var address: ArrayList<String>,
        var status: ArrayList<OrderStatus>,
        var maxVallueCP: Double,
        var currentProgressCP: Double)
