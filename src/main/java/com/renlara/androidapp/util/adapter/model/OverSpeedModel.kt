/*
 * Mutable over-speed entry with date and day text, an address list, an OrderStatus list, and two
 * doubles for a maximum and a current progress value.
 */
package com.renlara.androidapp.util.adapter.model

import com.renlara.androidapp.util.extension.OrderStatus

import java.util.ArrayList

class OverSpeedModel(var overSpeedDate: String,
        var overSpeedDay: String,
        var overSpeedAdddress: ArrayList<String>,
        var overSpeedStatus: ArrayList<OrderStatus>,
        var maxVallueOverSpeedCP: Double,
        var currentProgressOverSpeedCP: Double)
