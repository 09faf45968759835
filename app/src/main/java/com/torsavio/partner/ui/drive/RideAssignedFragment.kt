/*
 * Shows a newly assigned ride in a bottom sheet over a tinted window and reports to the
 * activity-scoped DriveViewModel. The ride comes through the constructor, and without one the
 * sheet dismisses itself immediately. setupUI works out how many seconds have passed since the
 * ride request was received and sends RideRequestIsShown with that count. The Seen button then
 * sends ConfirmAssignedRide and closes the sheet.
 */
package com.torsavio.partner.ui.drive

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentRideAssignedBinding
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.util.getPassedTimeInMillis
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RideAssignedFragment(
    private val ride: Ride? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentRideAssignedBinding
    /**
     * activityViewModels shares this instance with the hosting activity and any other fragment
     * scoped to it.
     */
    private val driveViewModel: DriveViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRideAssignedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ride != null) {
            setupDialog()
            setupUI(ride)
        } else {
            // Without a ride, neither the dialog nor the UI is set up and no event is sent.
            dismiss()
        }
    }

    private fun setupDialog() {
        // Tints the whole dialog window behind the sheet with a dark green color.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.green_dark_80, null)))
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Clearing the container background lets the tinted window show through around the
                // sheet content.
                it.background = null
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Set inside the show listener, so it applies only when the sheet container was
                // found.
                isCancelable = false
            }
        }
    }

    private fun setupUI(ride: Ride) {
        // The current System.nanoTime reading is passed with the ride's stored value to
        // getPassedTimeInMillis.
        val elapsedTimeInNanos = System.nanoTime()
        // When requestedAtNanoTime is null, the fallback is 999 000 ms, so the counter starts from
        // 999 s.
        val timeFromPushInMillis = ride.requestedAtNanoTime
            ?.let { getPassedTimeInMillis(it, elapsedTimeInNanos) }
            ?: 999 * 1_000L
        // Integer division truncates, so 4 999 ms becomes 4 seconds.
        val secondsFromRequest = timeFromPushInMillis / 1_000

        Log.d("RideAssignedFragment", "Counter starts from ${secondsFromRequest}s")

        // Sent once for each onViewCreated, before the driver can press Seen.
        driveViewModel.setEvent(DriveContract.Event.RideRequestIsShown(ride, secondsFromRequest))
        binding.btnSeen.setOnClickListener {
            driveViewModel.setEvent(DriveContract.Event.ConfirmAssignedRide(ride))
            dismiss()
        }
    }

    companion object {
        private const val TAG = "RideAssignedFragment"
    }
}
