/*
 * Mutable timeline entry that pairs a dec text and a date with an OrderStatus.
 */
package com.renlara.androidapp.util.adapter.model

import com.renlara.androidapp.util.extension.OrderStatus

class TimeLineModel(var dec: String, var date: String, var status: OrderStatus)
