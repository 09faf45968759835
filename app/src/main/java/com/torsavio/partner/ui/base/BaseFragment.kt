/*
 * Shared base for fragments that, in onCreate, binds the host activity as a FragmentListener and
 * forwards bottom-navigation hiding and tab switching to it.
 */
package com.torsavio.partner.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torsavio.partner.ui.common.FragmentListener
import com.torsavio.partner.util.setupSystemBottomNavigation

open class BaseFragment : Fragment() {

    private var fragmentListener: FragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the host activity implements FragmentListener, so the listener
        // field is null only before onCreate runs.
        fragmentListener = activity as FragmentListener
        requireActivity().setupSystemBottomNavigation(true)
    }

    fun hideBottomNav(hide: Boolean) {
        fragmentListener?.hideBottomNav(hide)
    }

    fun navigateToTab(menuItemResId: Int) {
        fragmentListener?.navigateToTab(menuItemResId)
    }
}
