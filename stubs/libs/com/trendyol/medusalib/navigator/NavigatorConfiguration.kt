// Stand-in for Trendyol's Medusa navigator (com.trendyol.medusalib.navigator), which no registry here serves:
// the settings MultipleStackNavigator is built with.
package com.trendyol.medusalib.navigator

import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction

/**
 * initialTabIndex is the tab shown first and the one back returns to from the root of any other tab. The app
 * passes alwaysExitFromInitial = true: back on the initial tab's root leaves the navigator (canGoBack is false
 * there); this stand-in keeps no tab history, so it behaves so either way.
 */
class NavigatorConfiguration(
    val initialTabIndex: Int,
    val alwaysExitFromInitial: Boolean,
    val defaultNavigatorTransaction: NavigatorTransaction
)
