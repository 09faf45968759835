/*
 * Shows each permission from the shared view model as a page in a swipeable pager with an
 * unlabeled tab strip. onViewCreated first attaches an empty adapter and the tab mediator, then
 * fills the adapter from the view model's current state, so the tabs follow the pages as they
 * arrive. Each page gets this fragment as its listener, so when a page's action runs,
 * onActionClick navigates up and closes the whole screen. The adapter keeps its own list of pages,
 * and setData replaces it all at once.
 */
package com.torsavio.partner.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavio.partner.databinding.FragmentPermissionsTabDialogBinding
import com.torsavio.partner.ui.permissions.state.PermissionsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PermissionTabDialogFragment : Fragment(), PermissionInteractionListener {

    private lateinit var binding: FragmentPermissionsTabDialogBinding
    private lateinit var fragmentAdapter: TabsFragmentAdapter

    /**
     * Scoped to the host activity, so this reads the same PermissionsViewModel instance as any
     * other fragment of that activity that asks for it.
     */
    private val viewModel by activityViewModels<PermissionsViewModel>()
    private var fragmentList: MutableList<Fragment> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionsTabDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentAdapter = TabsFragmentAdapter(fragment = this, fragments = mutableListOf())
        setupPager()
        prepareTabs()
    }

    private fun setupPager() {
        binding.vpTabs.adapter = fragmentAdapter

        // The true argument turns on auto-refresh, so the mediator rebuilds the tabs whenever the
        // adapter's data changes after setData. Setting each tab's text to an empty string leaves
        // tabs that only mark the pages.
        TabLayoutMediator(
            binding.tlPageIndicator, binding.vpTabs, true,
            { tab: TabLayout.Tab, position: Int ->
                tab.text = ""
            }).attach()
    }

    private fun prepareTabs() {
        // Builds one page per permission from the state at this moment, in place of the pages of
        // an earlier view. An empty list gives a pager with no pages or tabs.
        fragmentList.clear()
        viewModel.currentState.permissions.forEach { permission ->
            fragmentList.add(
                PermissionTabFragment(
                    permission = permission,
                    listener = this,
                )
            )
        }
        fragmentAdapter.setData(fragmentList)
    }

    override fun onActionClick() {
        findNavController().navigateUp()
    }

    inner class TabsFragmentAdapter(
        fragment: Fragment,
        private val fragments: MutableList<Fragment>
    ) : FragmentStateAdapter(fragment) {
        /**
         * Returns the page instance already held in the list instead of building a new one.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size

        fun setData(newData: List<Fragment>) {
            fragments.clear()
            fragments.addAll(newData)
            // Refreshes the whole list, and through the mediator's auto-refresh the tab count then
            // matches the new page count.
            notifyDataSetChanged()
        }

        //Sets unique id for each item
        override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

        //Check if view holder exists in the list with provided id
        override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
    }

}
