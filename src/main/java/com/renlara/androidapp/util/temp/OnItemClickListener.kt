/*
 * Callback the bottom navigation adapter fires with the tapped adapter position.
 */
package com.renlara.androidapp.util.temp

interface OnItemClickListener{
    fun onItemClicked(id: Int)
}
