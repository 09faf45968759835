/*
 * Shows a bottom sheet listing the entries of MapIntegrationData.integrations and reports which
 * one the user taps. onCreateView inflates the binding, and onViewCreated then configures the
 * sheet and fills the adapter. The adapter reports taps to onMapItemClicked, because this dialog
 * is passed as its listener. That method closes the sheet and forwards the choice to the
 * constructor's optional callback, so with a null callback a tap only dismisses the dialog.
 */
package com.torsavio.partner.ui.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentExternalMapsBinding
import com.torsavio.partner.ui.drive.map.integration.MapIntegration
import com.torsavio.partner.ui.drive.map.integration.MapIntegrationAdapter
import com.torsavio.partner.ui.drive.map.integration.MapIntegrationData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MapIntegrationDialog(private val callback: MapIntegrationCallback? = null) : BottomSheetDialogFragment(),
    MapIntegrationAdapter.MapIntegrationInteractionListener {

    /**
     * Receives the integration the user picked; it is invoked right after dismiss() has been
     * requested.
     */
    interface MapIntegrationCallback {
        fun onMapIntegrationClicked(integration: MapIntegration)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentExternalMapsBinding
    private lateinit var mapIntegrationAdapter: MapIntegrationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExternalMapsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialog()
        setupAdapter()
    }

    private fun setupAdapter() {
        // Passing this as the listener is what routes item taps into onMapItemClicked below.
        mapIntegrationAdapter = MapIntegrationAdapter(listener = this)
        binding.rvIntegrations.adapter = mapIntegrationAdapter
        mapIntegrationAdapter.submit(MapIntegrationData.integrations)
    }

    private fun setupDialog() {
        // The design_bottom_sheet container is looked up inside the show listener, so the behavior
        // is configured once the dialog is actually displayed.
        dialog?.setOnShowListener {
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                BottomSheetBehavior.from(this).apply {
                    // With skipCollapsed the sheet opens fully, and dragging it down hides it
                    // rather than stopping at a collapsed height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // Rotates and flips the arrow as the sheet is dragged
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            with(binding.ivArrow) {
                                scaleType = ImageView.ScaleType.CENTER
                                // Worked values: offset 1 gives rotation 180 and scaleX 1, offset
                                // 0.5 gives 90 and 0.5, and offset 0.25 gives 45 and 0.75, so the
                                // arrow is narrowest halfway through the slide.
                                rotation = slideOffset * 180f

                                if (slideOffset < 0.5f) {
                                    scaleX = 1 - slideOffset
                                } else {
                                    scaleX = slideOffset
                                }
                            }
                        }
                    })
                }
                // Replaces the container's default background with the app's sheet drawable.
                setBackgroundResource(R.drawable.bg_bottom_sheet)
            }
        }
    }

    override fun onMapItemClicked(integration: MapIntegration) {
        // The sheet is closed before the callback runs, so the receiver can open other UI without
        // this dialog still on top.
        dismiss()
        callback?.onMapIntegrationClicked(integration)
    }
}
