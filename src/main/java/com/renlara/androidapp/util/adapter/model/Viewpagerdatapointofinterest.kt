/*
 * Immutable data class of three strings, with generated equals, hashCode and copy.
 */
package com.renlara.androidapp.util.adapter.model

data class Viewpagerdatapointofinterest(
    val data: String,
    val data2: String,
    val data3: String
)
