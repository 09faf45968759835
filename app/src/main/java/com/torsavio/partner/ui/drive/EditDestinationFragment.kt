/*
 * Shows a bottom sheet for changing a ride's destination. Text typed in the field becomes address
 * searches on the activity-shared geolocation view model, whose results fill the list. Tapping a
 * result makes it the held temporary address and writes it into the field. Confirm passes the held
 * address to a callback and closes the sheet. Both view models are scoped to the activity, so
 * their state is shared with other screens, and the held address is cleared on every dismiss.
 */
package com.torsavio.partner.ui.drive

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentEditDestinationBinding
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.ui.drive.location.AddressClickListener
import com.torsavio.partner.ui.drive.location.GeolocationAdapter
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.torsavio.partner.ui.drive.state.GeolocationContract
import com.torsavio.partner.ui.drive.state.GeolocationViewModel
import com.torsavio.partner.util.afterTextChanged
import com.torsavio.partner.util.hideKeyboard
import com.torsavio.partner.util.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Both constructor arguments may be null; each then falls back to the parent fragment, so the
 * sheet must be shown as a child of a DriveFragment, or requireParentFragment and the cast will
 * throw.
 */
class EditDestinationFragment(
    private val activeRide: Ride? = null,
    private val callback : EditDestinationCallback? = null
) : BottomSheetDialogFragment(), AddressClickListener {

    /**
     * The map model is only read here, for the current location that biases each search.
     */
    private val mapViewModel: MapViewModel by activityViewModels()
    private val geolocationViewModel: GeolocationViewModel by activityViewModels()

    /**
     * Set in setupAdapter, which must run before the collector or the text watcher touch it;
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var geolocationAdapter: GeolocationAdapter
    private lateinit var binding : FragmentEditDestinationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditDestinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialog()
        // The order matters: the adapter must exist before initUI's watcher and observe's
        // collector can submit to it or clear it.
        setupAdapter()
        initUI()
        observe()

    }

    private fun observe(){
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops, so binding is not written while the view is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    launch {
                        // Each emitted state enables confirm from isEditPossible and replaces the
                        // list with searchResults.
                        geolocationViewModel.uiState.collect { state ->
                            binding.btnConfirmEdit.isEnabled = state.isEditPossible
                            geolocationAdapter.submit(state.searchResults)

                            setupDebugViews(state)
                        }
                    }

                }
            }
        }
    }

    private fun initUI(){
        // A sheet the system recreated has lost its constructor arguments; the drive screen
        // that hosts it still has the ride and takes the address.
        binding.ride = activeRide ?: (requireParentFragment() as DriveFragment).viewModel.currentState.activeRide

        binding.ivClear.setOnClickListener {
            binding.etEndDestination.setText("")
            geolocationViewModel.setEvent(GeolocationContract.Event.ClearTmpData)
        }

        binding.etEndDestination.let { etEndDestination ->
            if (etEndDestination.text?.isEmpty() == true ) {
                etEndDestination.setText(activeRide?.destination)
                etEndDestination.setSelection(etEndDestination.length())
                etEndDestination.requestFocus()
                etEndDestination.showKeyboard(activity?.window)
            }

            etEndDestination.afterTextChanged {
                Log.d(TAG, "Text changed: $it")
                val tmpDestinationAddress = geolocationViewModel.currentState.tmpEditAddress?.formattedAddress ?: ""
                // For example, "Ma" (2 chars) only clears the list and "Mai" (3) starts a search.
                // Text equal to the held address also skips the search, so writing a picked
                // address into the field does not wipe the pick. A new search first clears the
                // held address, and nothing happens while no current location is known.
                if (it.length > 2 && it != tmpDestinationAddress) {
                    geolocationViewModel.setEvent(GeolocationContract.Event.ClearTmpData)
                    mapViewModel.currentState.currentLocation?.let { location ->
                        geolocationViewModel.setEvent(GeolocationContract.Event.SearchForAddress(it, location.latitude, location.longitude))
                    }
                }else {
                    geolocationAdapter.clearData()
                }

            }
        }

        binding.btnConfirmEdit.setOnClickListener {
            // Confirm does nothing until an address is held.
            geolocationViewModel.currentState.tmpEditAddress?.let {
                (callback ?: DriveEditDestinationCallback(requireParentFragment() as DriveFragment)).onEditDestination(it)
                dismiss()
            }
        }
    }

    private fun setupAdapter() {
        geolocationAdapter = GeolocationAdapter(listener = this)

        binding.rvAddressResult.adapter = geolocationAdapter
    }

    private fun setupDialog() {
        // The listener runs once the dialog is on screen, when the design_bottom_sheet container
        // can be found.
        this.dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialog ?: return@setOnShowListener

            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val bottomSheetBehavior = BottomSheetBehavior.from(sheet)

                // With skipCollapsed the sheet opens fully expanded and, on the way down, skips
                // the collapsed state and hides.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        with(binding.ivArrow){
                            scaleType = ImageView.ScaleType.CENTER
                            // The arrow turns in step with the slide, 180 degrees when fully
                            // expanded. Its width narrows toward the middle: an offset of 0.25 or
                            // 0.75 gives scaleX 0.75, and 0.5 gives 0.5. Negative offsets while
                            // hiding widen it, so -0.5 gives 1.5.
                            rotation = 180f * slideOffset
                            if (slideOffset < 0.5f){
                                scaleX = 1f - slideOffset
                            }else{
                                scaleX = slideOffset
                            }
                        }
                    }
                })

                sheet.setBackgroundResource(R.drawable.bg_bottom_sheet)
            }
        }
    }

    /**
     * Called by the adapter for a tapped row. The event is sent before the text is set, so that if
     * the view model already holds the address, the watcher sees matching text and starts no new
     * search.
     */
    override fun onAddressItemClicked(geolocation: Geolocation) {
        Log.d(TAG, "Address clicked - ${geolocation.formattedAddress}")
        geolocationViewModel.setEvent(GeolocationContract.Event.OnAddressClick(geolocation))

        binding.etEndDestination.apply {
            setText(geolocation.formattedAddress)
            setSelection(length())
            clearFocus()
            hideKeyboard(activity?.window)
        }
    }

    /**
     * Runs on every close path, including confirm, swipe and back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // However the sheet closes, the temporary address is cleared so the next edit starts empty.
        geolocationViewModel.setEvent(GeolocationContract.Event.ClearTmpData)
        binding.etEndDestination.apply {
            clearFocus()
            hideKeyboard(activity?.window)
        }
    }

    private fun setupDebugViews(state: GeolocationContract.State) {}


    /**
     * Receives the chosen address once per confirm, just before the sheet dismisses.
     */
    interface EditDestinationCallback {
        fun onEditDestination(geolocation: Geolocation)
    }


    companion object {
        private const val TAG = "EditDestinationFragment"
    }

}
