/*
 * Enumerates two directions, vertical and horizontal, with no attached behaviour.
 */
package com.renlara.androidapp.util.extension

enum class Orientation{
    VERTICAL,
    HORIZONTAL
}
