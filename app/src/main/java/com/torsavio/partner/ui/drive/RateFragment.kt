/*
 * Collects a star rating and an optional comment in a bottom sheet that is expanded, not draggable
 * and not cancellable, then hands the result to RateCallback. A rating above 3 is submitted
 * directly from the rating bar listener. A rating of 3 or below needs the button and a comment of
 * at least 10 characters. Otherwise a warning appears, and it stays until the comment text
 * changes. For a cash ride with a known price, the amount formatted by asRSD is bound to the
 * layout.
 */
package com.torsavio.partner.ui.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentRateBinding
import com.torsavio.partner.util.afterTextChanged
import com.torsavio.partner.util.asRSD
import com.torsavio.partner.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateFragment(
    private val price: Double? = null,
    private val isCashRide: Boolean = false,
    private val callback: RateCallback? = null,
) : BottomSheetDialogFragment() {

    interface RateCallback {
        /**
         * rate is the star value truncated by toInt, so 2.5 stars arrive as 2.
         */
        fun onRateFinished(rate: Int, comment: String?)
    }

    private lateinit var binding: FragmentRateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        // Back presses and outside taps cannot close the sheet, so only the dismiss() calls below
        // end it.
        isCancelable = false

        binding.btnRateCustomer.setOnClickListener {
            // A null text counts as length 0, so it fails the comment check.
            val commentLength = binding.etComment.text?.toString()?.length ?: 0
            // Low ratings require a comment of at least 10 characters
            if (binding.rbRateStars.rating <= 3f && commentLength >= 10) {
                // Reached only when the rating is at most 3 and the comment has 10 or more
                // characters, for example 2 stars with a 12-character comment.
                callback?.onRateFinished(
                    rate = binding.rbRateStars.rating.toInt(),
                    comment = binding.etComment.text.toString()
                )
                dismiss()
            } else {
                binding.tvWarning.visibility = View.VISIBLE
            }
        }

        binding.etComment.afterTextChanged {
            // Any edit hides the warning, even if the comment is still too short; the next button
            // press shows it again.
            binding.tvWarning.visibility = View.GONE
        }

        // The button is enabled only for a nonzero rating, so clearing the stars to 0 disables it.
        binding.rbRateStars.setOnRatingBarChangeListener { _, rating, _ ->
            binding.btnRateCustomer.isEnabled = rating != 0f
            // A rating above 3 submits at once with whatever comment exists, so 4 stars and an
            // empty field send an empty string.
            if (rating > 3f) {
                callback?.onRateFinished(
                    rate = binding.rbRateStars.rating.toInt(),
                    comment = binding.etComment.text.toString()
                )
                hideKeyboard()
                binding.etComment.clearFocus()
                dismiss()
            }
        }

        // When the root layout takes focus, the keyboard is hidden and the comment field loses
        // focus.
        binding.clRate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
                binding.etComment.clearFocus()
            }
        }

        // Both conditions must hold; otherwise cashPrice is left unset in the binding.
        if (isCashRide && price != null) {
            binding.cashPrice = price.asRSD()
        }
    }
}
