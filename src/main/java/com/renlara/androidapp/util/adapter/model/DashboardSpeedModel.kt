/*
 * Mutable holder with two floats and three strings; as a plain class, its equality is by
 * reference, not by field values.
 */
package com.renlara.androidapp.util.adapter.model

class DashboardSpeedModel(var rotation: Float, var rating: Float, var eventType: String, var tag: String, var count: String)
