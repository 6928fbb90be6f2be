/*
 * Holds one navigation entry: id, label, icon resource, colour and selection flag.
 */
package com.renlara.androidapp.util.temp

data class BottomNavigationItemModel(var id:Int, var name:String, var icon:Int,var colour:Int,var isSelected:Boolean)
