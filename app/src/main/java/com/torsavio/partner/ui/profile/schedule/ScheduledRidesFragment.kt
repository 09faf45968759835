/*
 * Lists the driver's scheduled rides and turns taps on them into events for a DriveViewModel. Each
 * time the screen resumes it asks the view model to fetch scheduled rides. Results come back as
 * effects, collected only while the view is at least STARTED. Those effects rebuild the list,
 * toggle the loader, show a snackbar or toast, or leave for the main screen. The binding set in
 * onCreateView is the shared state every effect handler writes to, so handlers must run only while
 * the view exists.
 */
package com.torsavio.partner.ui.profile.schedule

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.torsavio.partner.R
import com.torsavio.partner.databinding.ScheduledRidesFragmentBinding
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.ui.common.CarGoDialog
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.ui.profile.schedule.adapter.ScheduledRidesAdapter
import com.torsavio.partner.util.safeNavigate
import com.torsavio.partner.util.showLongToast
import com.torsavio.partner.util.showRedSnackBar
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ScheduledRidesFragment : Hilt_ScheduledRidesFragment() , ScheduledRidesAdapter.ScheduledRideListener {

    private lateinit var binding: ScheduledRidesFragmentBinding
    /**
     * Created through viewModels(), so the instance is scoped to this fragment and its effects are
     * handled only by this screen's collector.
     */
    private val driveViewModel: DriveViewModel by viewModels()

    companion object {
        private const val TAG = "ScheduledRidesFragment"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300L
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScheduledRidesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts once the view lifecycle reaches STARTED, which comes before onResume
        // sends the fetch, so the fetch's results find an active collector.
        observe()
        initUI()
    }
    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from ride info, so the list is reloaded each
        // time the screen comes back to the foreground.
        driveViewModel.setEvent(DriveContract.Event.FetchScheduledRides)
    }
    private fun initUI() {
        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.appBar.tvTitle.text = getText(R.string.profile_scheduled_rides)
    }
    private fun observe() {
        lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched when it
            // starts again, which keeps binding writes to times when the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){

                launch {
                    driveViewModel.effect.collect { effect ->
                        when (effect) {
                            is DriveContract.Effect.ShowProgressBar ->
                                handleLoading(effect.loading)
                            is DriveContract.Effect.ShowScheduledRides -> {
                                // Any effect not matched here falls to the else branch and is
                                // ignored on this screen.
                                showRides(effect.rides)
                            }
                            is DriveContract.Effect.ShowToast -> handleError(effect.error)
                            is DriveContract.Effect.RedirectToMainScreen -> redirectToMainScreen()
                            is DriveContract.Effect.ShowBanner -> showBanner(effect.message)
                            else ->
                                Unit
                        }
                    }
                }
            }
        }
    }
    private fun showRides(rides: List<Ride>) {
        Log.d(TAG, "showRides: $rides")
        // A fresh adapter is built for each emission, so every result replaces the whole list
        // rather than merging with the previous one.
        val adapter = ScheduledRidesAdapter(rides, this)
        binding.rvScheduledRides.adapter = adapter
        // An empty result still installs an adapter, clearing old rows, and reveals the empty-list
        // message instead.
        binding.tvEmptyList.visibility = if (rides.isEmpty()) View.VISIBLE else View.GONE
    }
    private fun handleLoading(isLoading: Boolean) {
        binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    private fun handleError(error: ApplicationError) {
        // The message reads as "title: message", e.g. a title "Network" and message "Timeout" show
        // "Network: Timeout".
        showRedSnackBar(
            requireContext(), binding.root, error.title + ": " + error.message
        )
    }
    private fun showBanner(message: String) {
        showLongToast(requireActivity(), message)
    }
    override fun onAcceptClicked(ride: Ride) {
        driveViewModel.setEvent(DriveContract.Event.AcceptScheduledRide(ride))
    }
    override fun onRejectClicked(ride: Ride) {
        driveViewModel.setEvent(DriveContract.Event.RejectScheduledRide(ride))
    }
    override fun onSeeMoreClicked(ride: Ride) {
        // Rides without an id are ignored, because the ride info destination needs one.
        ride.id?.let {id ->
            findNavController().safeNavigate(ScheduledRidesFragmentDirections.actionScheduledRidesToRideInfo(id))
        }
    }
    override fun onLetsGoClicked(ride: Ride) {
        ride.id?.let {id ->
            val time = ride.scheduleInfo?.getFormattedBelgradeTime(requireContext())
            // Activation goes through a yes/no dialog; the secondary button has no handler
            // attached, so only the primary button sends an event.
            CarGoDialog.Builder()
                .setTitle(getString(R.string.schedule_ride_start_confirmation_title))
                .setBody(getString(R.string.schedule_ride_start_confirmation_text, time))
                .setSecondaryButton(getString(R.string.no), null)
                .setPrimaryButton(getString(R.string.yes)) {
                    // Only the ride id is sent, while accept and reject pass the whole Ride.
                    driveViewModel.setEvent(DriveContract.Event.ActivateScheduledRide(id))
                }.build(childFragmentManager, "schedule_start_confirmation_tag")
        }

    }
    /**
     * Triggered by the RedirectToMainScreen effect; uses safeNavigate like onSeeMoreClicked.
     */
    private fun redirectToMainScreen() {
        findNavController().safeNavigate(ScheduledRidesFragmentDirections.actionScheduledRidesToMainScreen())
    }

}
