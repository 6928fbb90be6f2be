// Stand-in for Trendyol's Medusa navigator (com.trendyol.medusalib.navigator), which no registry here serves:
// how a fragment that leaves the screen is put away.
package com.trendyol.medusalib.navigator.transaction

/**
 * Only SHOW_HIDE; Medusa's enum also has ATTACH_DETACH.
 */
enum class NavigatorTransaction {
    /** The fragment below is hidden, not detached, so it keeps its view and state. */
    SHOW_HIDE
}
