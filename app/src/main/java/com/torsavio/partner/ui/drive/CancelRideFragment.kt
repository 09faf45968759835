/*
 * Shows ride-cancellation reasons in a bottom sheet and reports the chosen one to an optional
 * callback. After the view is inflated into a binding, onViewCreated sets up the sheet behavior,
 * the reason list and the "continue" link. Picking a reason forwards it and closes the sheet,
 * while the underlined link closes it without reporting.
 */
package com.torsavio.partner.ui.drive

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentCancelRideBinding
import com.torsavio.partner.ui.drive.cancel.CancellationAdapter
import com.torsavio.partner.ui.drive.cancel.CancellationData
import com.torsavio.partner.ui.drive.cancel.CancellationReason
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * If no callback is passed, choosing a reason still closes the sheet but reports nothing.
 */
class CancelRideFragment(private val callback: CancelCallback? = null) : BottomSheetDialogFragment(),
    CancellationAdapter.CancellationReasonListener {
    /**
     * Assigned in onCreateView, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentCancelRideBinding
    private lateinit var cancellationAdapter: CancellationAdapter

    companion object {
        private const val TAG = "CancelFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCancelRideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every setup step reads the binding, so they run only after inflation. The show listener
        // registered here fires later, when the dialog appears.
        setupDialog()
        setupAdapter()
        initUI()
    }

    private fun initUI() {
        binding.tvContinueWithRide.paintFlags =
            binding.tvContinueWithRide.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvContinueWithRide.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAdapter() {
        cancellationAdapter = CancellationAdapter(listener = this)
        binding.rvCancellationReasons.adapter = cancellationAdapter
        cancellationAdapter.submit(CancellationData.reasons)
    }

    private fun setupDialog() {
        this.dialog?.setOnShowListener { dialog ->
            val parentLayout = this.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let {
                val behavior = BottomSheetBehavior.from(it)
                // The sheet opens fully expanded. When dragged down, it goes straight to hidden
                // instead of stopping at the collapsed height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        // Rotates the arrow and flips its width as the sheet slides
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            val ivArrow = binding.ivArrow
                            ivArrow.scaleType = ImageView.ScaleType.CENTER
                            ivArrow.rotation = 180 * slideOffset
                            // Width dips to half at mid-slide and returns to full at either end:
                            // an offset of 0.25 gives rotation 45 and scaleX 0.75, 0.5 gives 90
                            // and 0.5, and 1 gives 180 and 1.
                            if (slideOffset < 0.5f) {
                                ivArrow.scaleX = 1f.minus(slideOffset)
                            } else {
                                ivArrow.scaleX = slideOffset
                            }
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {

                        }

                    }
                )
                it.setBackgroundResource(R.drawable.bg_bottom_sheet)
            }
        }
    }

    override fun onCancellationItemClicked(cancellation: CancellationReason?) {
        // A null reason or a missing callback skips reporting, but the sheet is dismissed either
        // way.
        cancellation?.let { callback?.onCancellationReasonClicked(it) }
        dismiss()
    }

    interface CancelCallback {
        fun onCancellationReasonClicked(cancellationReason: CancellationReason)
    }
}
