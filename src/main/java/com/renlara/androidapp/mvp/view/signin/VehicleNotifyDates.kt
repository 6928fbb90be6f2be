/*
 * Holds a mutable pairing of an integer position with a date string.
 */
package com.renlara.androidapp.mvp.view.signin

class VehicleNotifyDates(var pos: Int, var date: String)
