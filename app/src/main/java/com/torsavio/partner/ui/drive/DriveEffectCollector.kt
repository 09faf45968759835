/*
 * Turns each one-off drive effect into UI work on the owning fragment, such as progress, toasts,
 * warning banners, ride request and assignment dialogs, route display, the ride summary sheet, the
 * rating dialog and a user-state reset. The drive view model emits the effects and this collector
 * dispatches them on the fragment. Some answers from the UI, like a finished rating, go back to
 * the view model as new events.
 */
package com.torsavio.partner.ui.drive

import android.util.Log
import com.torsavio.partner.ui.drive.adapter.BubbleAdapter
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.state.UserContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector

class DriveEffectCollector(
    private val fragment: DriveFragment
) : FlowCollector<DriveContract.Effect> {

    override suspend fun emit(value: DriveContract.Effect) {
        // Effects without a branch below fall into the empty else branch and are dropped without
        // any UI change.
        when (value) {

            is DriveContract.Effect.ShowProgressBar -> {
                fragment.handleLoading(value.loading)
            }

            is DriveContract.Effect.ShowToast -> {
                fragment.handleError(value.error)
            }

            is DriveContract.Effect.ShowRedWarningBanner -> {
                fragment.showRedWarning(value.title, value.text)
            }

            is DriveContract.Effect.ShowYellowWarningBanner -> {
                fragment.showYellowWarning(value.title, value.text)
            }

            is DriveContract.Effect.NewRideRequest -> {
                // The tag names the dialog in the child fragment manager, and a second request
                // effect adds another dialog under the same tag.
                RideRequestFragment(value.ride).show(
                    fragment.childFragmentManager,
                    "ride_request_tag"
                )
            }

            is DriveContract.Effect.NewRideAssigned -> {
                RideAssignedFragment(value.ride).show(
                    fragment.childFragmentManager,
                    "ride_assigned_tag"
                )
            }

            is DriveContract.Effect.ShowRoute -> {
                fragment.showRoute()
            }

            is DriveContract.Effect.ShowRideSummary -> {
                Log.d("DriveFragment", "Showing ride summary")
                val binding = fragment.binding
                // The ride and its special-service bubbles are bound before the sheet expands, so
                // the sheet opens already showing this ride.
                binding.rideSummary.apply {
                    setRide(value.ride)
                    lBubbles.rvSpecialServices.adapter = BubbleAdapter(value.ride.getSpecialServicesBubbles())
                }
                fragment.rideSummaryBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            is DriveContract.Effect.Rate -> {
                Log.d("DriveFragment", "Showing rate customer dialog")
                // A null comment from the rating dialog is sent as an empty string, so the
                // RateCustomer event always carries text.
                val rateFragment = RateFragment(value.price, value.isCashRide, object : RateFragment.RateCallback {
                    override fun onRateFinished(rate: Int, comment: String?) {
                        fragment.viewModel.setEvent(DriveContract.Event.RateCustomer(rate, comment.orEmpty()))
                    }
                })
                rateFragment.show(
                    fragment.childFragmentManager,
                    "rate_screen_tag"
                )
            }

            is DriveContract.Effect.ClearDBStateOnServer -> {
                // The clear request goes to the user view model rather than the drive one and uses
                // the user id carried by the effect.
                fragment.userViewModel.setEvent(UserContract.Event.ClearDBState(value.userId))
            }

            else -> {}
        }
    }
}
