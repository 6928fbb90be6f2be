// Stand-in for Trendyol's Medusa MultipleStackNavigator (com.trendyol.medusalib.navigator), which no registry
// here serves: one fragment back stack per root tab, kept in the FragmentManager with add/hide/show/remove.
package com.trendyol.medusalib.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Tab i starts with rootFragments[i]; the initial tab's root is added at once, another root the first time
 * its tab is shown. Only the top fragment of the current tab is visible; the others stay added and hidden.
 */
class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragments: List<Fragment>,
    private val navigatorListener: Navigator.NavigatorListener?,
    private val navigatorConfiguration: NavigatorConfiguration
) : Navigator {

    private val stacks = List(rootFragments.size) { ArrayList<Fragment>() }
    private var currentTab = navigatorConfiguration.initialTabIndex

    init {
        val transaction = fragmentManager.beginTransaction()
        showTop(transaction, currentTab)
        commit(transaction)
    }

    /** Puts the fragment on top of the current tab's stack. */
    override fun start(fragment: Fragment) {
        val stack = stacks[currentTab]
        val transaction = fragmentManager.beginTransaction()
        stack.lastOrNull()?.let { transaction.hide(it) }
        // Always adds and hides, whatever navigatorConfiguration.defaultNavigatorTransaction says,
        // whereas Medusa reads that setting to choose how the fragment below is put away.
        transaction.add(containerId, fragment)
        stack.add(fragment)
        commit(transaction)
    }

    /**
     * Asks the top fragment first (an OnGoBackListener answering false keeps it). Then drops it and shows the
     * one below; at a tab's root, goes to the initial tab.
     */
    override fun goBack() {
        val stack = stacks[currentTab]
        val top = stack.lastOrNull() ?: return
        if (top is Navigator.OnGoBackListener && !top.onGoBack()) return
        if (stack.size > 1) {
            stack.removeAt(stack.lastIndex)
            commit(fragmentManager.beginTransaction().remove(top).show(stack.last()))
        } else if (currentTab != navigatorConfiguration.initialTabIndex) {
            switchTab(navigatorConfiguration.initialTabIndex)
        }
    }

    /** False only on the initial tab's root: back there leaves the navigator. */
    override fun canGoBack(): Boolean =
        stacks[currentTab].size > 1 || currentTab != navigatorConfiguration.initialTabIndex

    /** Shows the top of that tab's stack (its root the first time) and tells the listener. */
    override fun switchTab(tabIndex: Int) {
        val transaction = fragmentManager.beginTransaction()
        stacks[currentTab].lastOrNull()?.let { transaction.hide(it) }
        currentTab = tabIndex
        showTop(transaction, tabIndex)
        commit(transaction)
        navigatorListener?.onTabChanged(tabIndex)
    }

    /** Drops every fragment above the tab's root (and the root too when resetRootFragment). */
    override fun reset(tabIndex: Int, resetRootFragment: Boolean) {
        val stack = stacks[tabIndex]
        val keep = if (resetRootFragment) 0 else 1
        if (stack.size <= keep) return
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > keep) transaction.remove(stack.removeAt(stack.lastIndex))
        commit(transaction)
        if (tabIndex == currentTab) {
            val showRoot = fragmentManager.beginTransaction()
            showTop(showRoot, tabIndex)
            commit(showRoot)
        }
    }

    private fun showTop(transaction: FragmentTransaction, tabIndex: Int) {
        val stack = stacks[tabIndex]
        if (stack.isEmpty()) {
            stack.add(rootFragments[tabIndex])
            transaction.add(containerId, rootFragments[tabIndex])
        } else {
            transaction.show(stack.last())
        }
    }

    // Run at once, so that isAdded and the fragment tree are up to date when the call returns.
    private fun commit(transaction: FragmentTransaction) = transaction.commitNowAllowingStateLoss()
}
