package com.torsavio.partner.ui.drive

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torsavio.partner.databinding.FragmentRideRequestBinding
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.ui.common.SingleLiveEvent
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.util.ONE_SECOND_IN_MILLISECONDS
import com.torsavio.partner.util.RIDE_REQUEST_MAX_DURATION
import com.torsavio.partner.util.getRideRequestDurationMilliSec
import com.torsavio.partner.util.getSecondsFromMillis
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RideRequestFragment(private val ride: Ride? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentRideRequestBinding
    private val driveViewModel: DriveViewModel by activityViewModels()
    companion object {
        private const val TAG = "RideRequestFragment"
        // Shared by every instance of this sheet, so each one checks its own listenTimerFinished
        // flag before acting on a finish signal.
        val timerFinished = SingleLiveEvent<Boolean>()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRideRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupDialog() {
        // The bottom sheet view and its behavior are only available once the dialog is shown.
        dialog?.setOnShowListener {
            dialog?.run {
                val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.run {
                    background = null
                    BottomSheetBehavior.from(this).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // Together with setCancelable(false), the sheet can close only by accept,
                        // decline or expiry.
                        isDraggable = false
                    }
                }
            }
        }
        setCancelable(false)
    }

    private fun setupUI(ride: Ride) {
            binding.tvDecline.paintFlags = binding.tvDecline.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Monotonic clock, so wall-clock changes do not affect how much of the request window
            // remains.
            val now = System.nanoTime()

            // Falls back to 8 seconds when the request time is unknown
            val duration = ride.requestedAtNanoTime?.let { requestedAtNanoTime ->
                getRideRequestDurationMilliSec(requestedAtNanoTime, now)
            } ?: RIDE_REQUEST_MAX_DURATION

            Log.d(TAG, "Counter starts from ${duration / ONE_SECOND_IN_MILLISECONDS}s")

            // Whole seconds, truncated; for example 7999 ms is reported as 7.
            driveViewModel.setEvent(
                DriveContract.Event.RideRequestIsShown(
                    ride,
                    duration / ONE_SECOND_IN_MILLISECONDS
                )
            )

            // Cleared on accept or decline, so a finish signal posted just before the click cannot
            // also expire the ride.
            var listenTimerFinished = true

            val timer = object : CountDownTimer(duration, ONE_SECOND_IN_MILLISECONDS) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished.getSecondsFromMillis()
                    binding.tvCounter.text = seconds
                }

                override fun onFinish() {
                    timerFinished.postValue(true)
                }
            }.start()
            // A sheet whose view goes without an answer, as on a rotation, posts no stale finish
            // signal for the next sheet.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
            })

            // Expire the request only if it was neither accepted nor declined
            timerFinished.observe(viewLifecycleOwner) {
                if (listenTimerFinished) {
                    driveViewModel.setEvent(DriveContract.Event.RideRequestExpired(ride))
                    dismiss()
                }
            }

            binding.btnAcceptRide.setOnClickListener {
                driveViewModel.setEvent(DriveContract.Event.AcceptRide(ride))
                timer.cancel()
                listenTimerFinished = false
                dismiss()
            }

            binding.tvDecline.setOnClickListener {
                driveViewModel.setEvent(DriveContract.Event.DeclineRideRequest(ride))
                timer.cancel()
                listenTimerFinished = false
                dismiss()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ride arrives only through the constructor, so a fragment recreated by the system has
        // no ride and closes itself instead of showing an empty request.
        ride?.let {
            setupDialog()
            setupUI(it)
        } ?: dismiss()
    }
}
