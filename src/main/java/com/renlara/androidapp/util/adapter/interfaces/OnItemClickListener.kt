/*
 * Callback that hands the integer id of a clicked item to its listener.
 */
package com.renlara.androidapp.util.adapter.interfaces

interface OnItemClickListener {
    fun onItemClicked(id: Int)
}
