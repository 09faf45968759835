/*
 * Implemented by the host activity so BaseFragment can hide bottom navigation and switch tabs.
 */
package com.torsavio.partner.ui.common

interface FragmentListener {
    fun hideBottomNav(hide: Boolean)
    fun navigateToTab(menuItemResId: Int)
}
