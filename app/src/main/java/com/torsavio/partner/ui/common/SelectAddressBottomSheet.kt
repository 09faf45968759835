package com.torsavio.partner.ui.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentSelectAddressBinding
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.ui.drive.location.AddressClickListener
import com.torsavio.partner.ui.drive.location.GeolocationAdapter
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.torsavio.partner.ui.drive.state.GeolocationContract
import com.torsavio.partner.ui.drive.state.GeolocationContract.Event.ClearTmpData
import com.torsavio.partner.ui.drive.state.GeolocationContract.Event.SearchForAddress
import com.torsavio.partner.ui.drive.state.GeolocationViewModel
import com.torsavio.partner.util.afterTextChanged
import com.torsavio.partner.util.hideKeyboard
import com.torsavio.partner.util.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class SelectAddressBottomSheet(
    private val title: String? = null,
    private val description: String? = null,
    private val icon: Drawable? = null,
    private val button: String? = null,
    private val callback: SelectAddressCallback? = null
) : BottomSheetDialogFragment(), AddressClickListener {

    companion object {
        // Log tag
        private const val TAG = "SelectAddressBottomSheet"
    }

    private val mapViewModel: MapViewModel by activityViewModels()
    private val geolocationViewModel: GeolocationViewModel by activityViewModels()

    private lateinit var binding: FragmentSelectAddressBinding
    private lateinit var geolocationAdapter: GeolocationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSelectAddressBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a callback a chosen address could not be delivered, so the sheet closes.
        if (callback == null)
            dismiss()   //Requires a callback
        setupDialog()
        setupAdapter()
        initUI()
        observe()
    }

    /**
     * Initialing the UI views, This function set's the initial values of views. Also
     * adds listeners to UI components.
     */
    private fun initUI() {
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.btnAction.text = button
        binding.ivIcon.setImageDrawable(icon)
        binding.ivClear.setOnClickListener {
            binding.etAddressName.setText("")
            geolocationViewModel.setEvent(ClearTmpData)
        }

        //Update place name EditText and show keyboard
        binding.etAddressName.apply {
            setText("")
            // The field is empty here, so the cursor lands at position 0.
            setSelection(length())   //Move the cursor to end of the text
            requestFocus()          //Show the keyboard with focus set to EditText
            showKeyboard(activity?.window)
        }

        //Updates the place name value and shows autocomplete API results
        binding.etAddressName.afterTextChanged { input ->
            Log.d(TAG, "Text changed: $input")
            binding.ivClear.isVisible = input.isNotEmpty()

            //Get the temporary address label is set
            val drivePlace = geolocationViewModel.currentState.tmpEditAddress?.formattedAddress
                ?: ""

            // Searches only when more than two characters are typed and the text differs from the
            // chosen address. Picking a result sets the field to that address, which fires this
            // listener again; the equality check keeps the pick from being cleared and searched
            // anew.
            if (input.length > 2 && input != drivePlace) {
                // Drops any earlier pick before searching, so the action button never passes on an
                // address that no longer matches the typed text.
                geolocationViewModel.setEvent(ClearTmpData)
                // Without a known current location no search is sent and the old results stay.
                mapViewModel.currentState.currentLocation?.let { curLatLng ->
                    geolocationViewModel.setEvent(
                        SearchForAddress(
                            input,
                            curLatLng.latitude,
                            curLatLng.longitude
                        )
                    )
                }
            } else {
                // Empties the result list for short input (for example "ab") and after an address
                // was picked.
                geolocationAdapter.clearData()
            }
        }

        //Passes the selected address to the callback when the action button is pressed
        binding.btnAction.setOnClickListener {
            // Pressing the button does nothing until an address was picked. The temp address is
            // cleared before the callback runs and the sheet closes.
            geolocationViewModel.currentState.tmpEditAddress?.let { editAddress ->
                geolocationViewModel.setEvent(ClearTmpData)
                callback?.onAddressSelected(geolocation = editAddress)
                dismiss()
            }
        }
    }

    /**
     * This will monitor the viewmodel and update the UI accordingly.
     */
    private fun observe() {
        //Listen for ViewModel and update UI accordingly.
        lifecycleScope.launch {
            // Tied to the view lifecycle so collection stops while the view is below STARTED and
            // restarts on return, keeping binding updates off a stopped or destroyed view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // -------- start states --------
                    launch {
                        geolocationViewModel.uiState.collect { state ->
                            //Update action button state
                            binding.btnAction.isEnabled = (state.isEditPossible)

                            // Show the search results
                            geolocationAdapter.submit(state.searchResults)
                            setupDebugViews(state)
                        }
                    }
                }
            }
        }
    }


    /**
     * This setup the API result recyclerview and
     * also handles the recyclerview item click callback.
     */
    private fun setupAdapter() {
        geolocationAdapter = GeolocationAdapter(
            listener = this
        )
        // The adapter is created before observe() starts, since state updates submit results to
        // it.
        binding.rvAddressResult.adapter = geolocationAdapter
    }

    /**
     * Tip: To make the bottomSheet will cover the entire screen without requiring a
     * user interaction to fully expand it.
     */
    private fun setupDialog() {
        //Opening the dialog in the maximum possible height.
        this.dialog?.setOnShowListener {
            // Material's bottom sheet container, looked up once the dialog is shown so its
            // behavior can be changed.
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    val behavior = from(bottomSheet)
                    // With collapse skipped, dragging down hides the sheet instead of leaving it
                    // at peek height.
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    behavior.addBottomSheetCallback(object: BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // Hiding the sheet drops the unconfirmed pick and closes the
                                // keyboard.
                                STATE_HIDDEN -> {
                                    //This will clear the tmpEditAddress field in viewModel
                                    geolocationViewModel.setEvent(ClearTmpData)

                                    binding.etAddressName.clearFocus()
                                    binding.etAddressName.hideKeyboard(activity?.window)
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            binding.ivArrow.apply {
                                scaleType = ImageView.ScaleType.CENTER

                                //This smoothly rotates the arrow 180 degree as the bottomSheet moves up.
                                rotation = 180 * slideOffset

                                // scaleX shrinks to half at mid-slide and grows back, e.g. offset
                                // 0 gives 1, 0.25 gives 0.75, 0.5 gives 0.5, 1 gives 1. Rotation
                                // at 0.5 is 90 degrees.
                                if (slideOffset < .5f) { scaleX = 1f - slideOffset }
                                else { scaleX = slideOffset }
                            }
                        }
                    })

                    //Apply the bottom sheet background
                    bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet)
                }
        }
    }

    /**
     * When user click on an address the selected item values are updated in
     * the view model's tmpEditAddress.
     */
    override fun onAddressItemClicked(geolocation: Geolocation) {
        Log.d(TAG, "Address clicked - ${geolocation.formattedAddress}")
        // Sent before setText, which fires the text listener; that listener skips a new search
        // when the text equals the chosen address.
        geolocationViewModel.setEvent(GeolocationContract.Event.OnAddressClick(geolocation))

        binding.etAddressName.apply {
            setText(geolocation.formattedAddress)
            setSelection(length())   //Move the cursor to end of the text
            clearFocus()
            hideKeyboard(activity?.window)
        }
    }

    private fun setupDebugViews(state: GeolocationContract.State) {
    }


    /**
     * The callbacks for this bottomSheet. Always need to pass this indicating what
     * the owner needs & wants to do next.
     */
    interface SelectAddressCallback {
        fun onAddressSelected(geolocation: Geolocation)
    }
}
