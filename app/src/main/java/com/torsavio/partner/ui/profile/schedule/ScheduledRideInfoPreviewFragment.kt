/*
 * Shows a read-only preview of one scheduled ride, loaded through DriveViewModel by the id passed
 * in the fragment's arguments. onViewCreated starts collecting the view model's effects, wires the
 * back button, then reads the id. onResume then sends a FetchRide event, so the ride is requested
 * again each time the screen resumes. Results arrive only as effects: ShowRideInfo fills the
 * binding and bubble list, ShowProgressBar toggles the loader and ShowToast shows a red snackbar.
 */
package com.torsavio.partner.ui.profile.schedule

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.torsavio.partner.databinding.ScheduledRideInfoPreviewFragmentBinding
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.ui.drive.adapter.BubbleAdapter
import com.torsavio.partner.ui.drive.adapter.BubbleColorScheme
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.util.showRedSnackBar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ScheduledRideInfoPreviewFragment : Hilt_ScheduledRideInfoPreviewFragment() {
    private lateinit var binding: ScheduledRideInfoPreviewFragmentBinding

    private val driveViewModel: DriveViewModel by viewModels()

    private companion object {
        const val TAG = "ScheduledRidesFragment"
        // Kept in the companion, so one value is shared by every instance of this fragment and
        // holds the last id read.
        var rideId: Int = 0
    }

    /**
     * Both transitions slide along the Y axis for 300 ms, and the return transition runs backward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(
            MaterialSharedAxis.Y,
            /* forward= */ true
        ).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(
            MaterialSharedAxis.Y,
            /* forward= */ false
        ).apply {
            duration = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduledRideInfoPreviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Collection starts before any FetchRide is sent, and handleArguments sets rideId before
     * onResume uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        initUI()
        handleArguments()
    }

    override fun onResume() {
        super.onResume()
        driveViewModel.setEvent(DriveContract.Event.FetchRide(rideId))
    }

    private fun handleArguments() {
        // A missing key and a missing arguments bundle both give 0.
        rideId = arguments?.getInt("rideId") ?: 0
    }

    private fun initUI() {
        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Effects other than the three handled below are ignored by this screen.
                    driveViewModel.effect.collect { effect ->
                        when (effect) {
                            is DriveContract.Effect.ShowToast -> handleError(effect.error)
                            is DriveContract.Effect.ShowRideInfo -> showRide(effect.ride)
                            is DriveContract.Effect.ShowProgressBar -> handleLoading(effect.loading)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun showRide(ride: Ride) {
        Log.d(TAG, "showRide: $ride")
        binding.appBar.tvTitle.text = ride.formattedId
        // Setting ride lets the layout's binding expressions fill in the ride details.
        binding.ride = ride
        binding.rvBubbles.adapter = BubbleAdapter(
            bubbles = ride.getAllBubbles(requireContext()),
            colorScheme = BubbleColorScheme.GRAY
        )
    }

    private fun handleLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        val visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.loader.visibility = visibility
    }

    /**
     * Joins title and message, e.g. title "Network" and message "Timeout" give "Network: Timeout".
     */
    private fun handleError(error: ApplicationError) =
        showRedSnackBar(requireContext(), binding.root, "${error.title}: ${error.message}")
}
