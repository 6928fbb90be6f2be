// Stand-in for Trendyol's Medusa navigator (com.trendyol.medusalib.navigator), which no registry here serves:
// the navigator's operations and the two listeners the app implements.
package com.trendyol.medusalib.navigator

import androidx.fragment.app.Fragment

/**
 * Only these five operations; Medusa's Navigator has more, getCurrentFragment among them.
 */
interface Navigator {

    /** Told the tab index whenever the navigator shows another tab. */
    interface NavigatorListener {
        fun onTabChanged(tabIndex: Int)
    }

    /** Implemented by a fragment that wants a say when back is pressed on it: false keeps it on screen. */
    interface OnGoBackListener {
        fun onGoBack(): Boolean
    }

    fun start(fragment: Fragment)

    fun goBack()

    fun canGoBack(): Boolean

    fun switchTab(tabIndex: Int)

    fun reset(tabIndex: Int, resetRootFragment: Boolean)
}
