/*
 * Shows statistics as swipeable tabs, one page for each of today, period and last period. On view
 * creation it builds an empty adapter, starts collecting the view model's state, wires the back
 * button, then requests statistics and attaches titles to the pager. Each state emission rebuilds
 * the page list from whichever stats are non-null and hands a copy to the adapter.
 */
package com.torsavio.partner.ui.profile.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavio.partner.R
import com.torsavio.partner.databinding.StatsFragmentBinding
import com.torsavio.partner.ui.profile.stats.state.StatsContract
import com.torsavio.partner.ui.profile.stats.state.StatsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class StatsFragment: Hilt_StatsFragment() {

	private lateinit var binding: StatsFragmentBinding

	private val viewModel: StatsViewModel by viewModels()

	lateinit var tabsAdapter: TabsAdapter
	var tabsList: MutableList<Fragment> = ArrayList()

	private val tabsTitleList: MutableList<String> = ArrayList()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Enter and return slide along the vertical axis over 300 ms, in opposite directions.
		enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply { duration = 300 }
		returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply { duration = 300 }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = StatsFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Created before observe and setup, since both touch the adapter.
		tabsAdapter = TabsAdapter(this, ArrayList())
		observe()
		initUI()
		setup()
	}

	private fun initUI() {
		binding.btnBack.setOnClickListener {
			findNavController().navigateUp()
		}
	}

	private fun setup() {
		viewModel.setEvent(StatsContract.Event.GetStatistics)
		// Titles are picked by tab index alone, so the first page always gets the today title even
		// when today's stats are null.
		tabsTitleList.add(requireContext().resources.getString(R.string.statistics_today))
		tabsTitleList.add(requireContext().resources.getString(R.string.statistics_period))
		tabsTitleList.add(requireContext().resources.getString(R.string.statistics_last_period))

		binding.vpStat.adapter = tabsAdapter
		TabLayoutMediator(binding.tlTitle, binding.vpStat, true) { tab, position ->
			tab.text = tabsTitleList[position]
		}.attach()
	}

	private fun observe() {
		lifecycleScope.launch {
			// Collection stops below STARTED and restarts when the view returns.
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				launch {
					viewModel.uiState.collect {
						tabsList.clear()
						it.todayStats?.let { stat ->
							tabsList.add(StatFragment(stat))
						}
						it.periodStats?.let { stat ->
							tabsList.add(StatFragment(stat))
						}
						it.lastPeriodStats?.let { stat ->
							tabsList.add(StatFragment(stat))
						}
						// An empty state keeps the pages already shown.
						if (tabsList.isNotEmpty()) {
							// A copy is passed so clearing tabsList on the next emission leaves
							// the adapter's list unchanged.
							tabsAdapter.setData(tabsList.toList())
						}
					}
				}
			}
		}
	}

	inner class TabsAdapter(currentFragment: Fragment, private var tabs: List<Fragment>) : FragmentStateAdapter(currentFragment) {
		override fun createFragment(position: Int): Fragment = tabs[position]

		override fun getItemCount(): Int = tabs.size

		/**
		 * Each emission creates new StatFragment instances, so ids change and the pager replaces
		 * every page.
		 */
		override fun getItemId(position: Int): Long = tabs[position].hashCode()
			.toLong()

		fun setData(newData: List<Fragment>) {
			tabs = newData
			notifyDataSetChanged()
		}

		/**
		 * Must match getItemId, so the adapter can tell which saved pages still exist.
		 */
		override fun containsItem(itemId: Long): Boolean = tabs.any { it.hashCode().toLong() == itemId }
	}

	private companion object
}
