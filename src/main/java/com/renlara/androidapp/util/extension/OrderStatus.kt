/*
 * Enumerates three status values; no behaviour is attached to them.
 */
package com.renlara.androidapp.util.extension

enum class OrderStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE
}
