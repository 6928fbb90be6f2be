/*
 * Mutable data class for one bottom navigation entry, including its selection flag.
 */
package com.renlara.androidapp.util.adapter.model

data class BottomNavigationItemModel(var id: Int, var name: String, var icon: Int, var colour: Int, var isSelected: Boolean)
