/*
 * A bottom sheet that shows the driver's availability and go-home switches and turns the driver's
 * taps on them into events for the activity-scoped UserViewModel. onViewCreated makes the sheet
 * open expanded and wires the continue link to dismiss it. It then collects two flows while the
 * fragment is at least STARTED. Each session state with a non-null user rebinds the layout and
 * resets both switches and their listeners, and ShowToast effects become red snackbars. A go-home
 * tap flips the switch back at once and sends its event only after the driver confirms in a
 * dialog.
 */
package com.torsavio.partner.ui.drive

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.BR
import com.torsavio.partner.R
import com.torsavio.partner.databinding.FragmentDriverStatusBinding
import com.torsavio.partner.ui.common.CarGoDialog
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import com.torsavio.partner.util.LocalError
import com.torsavio.partner.util.showRedSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DriverStatusFragment : Hilt_DriverStatusFragment()  {

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentDriverStatusBinding
    /**
     * Scoped to the activity, so events and effects are shared with other fragments in it.
     */
    private val userViewModel : UserViewModel by activityViewModels()

    /**
     * Hilt fills this field when the fragment attaches, so it is set before observe reads uiState.
     */
    @Inject
    lateinit var sessionViewModel: SessionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the caller adds the returned root to the container
        // itself.
        binding = FragmentDriverStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog fragment shows its dialog in onStart, which comes after this call, so the show
        // listener is in place before the first show.
        setupDialog()
        setupUI()
        observe()
    }

    private fun setupDialog() {
        // dialog is null when the fragment is not shown as a dialog. The listener runs on every
        // show.
        dialog?.setOnShowListener {
            // The dialog is read again here rather than captured from the outer call.
            dialog?.let {  it ->
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // design_bottom_sheet is the Material container around the content. If it is
                // missing, the sheet keeps its default behaviour and background.
                if (bottomSheet != null) {
                    // Opens fully expanded, and skipCollapsed makes a drag down dismiss instead of
                    // stopping at peek height.
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                    bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet)
                }
            }
        }
    }

    private fun setupUI() {
        // Underline
        binding.tvContinue.paintFlags = binding.tvContinue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvContinue.setOnClickListener {
            // Calls dismiss, which closes the bottom sheet dialog.
            this.dismiss()
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Each flow gets its own launch
            // because collect suspends and would block the other.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    sessionViewModel.uiState.collect { state ->
                        state.user?.let {
                            binding.setVariable(BR.user, it)
                            // Runs on every emission with a user, even an unchanged one. The
                            // switch state is rewritten and the listener is replaced each time.
                            observeAvailability(it.availability)
                            observeGoingHome(it.isDrivingHomeOn())
                        }
                    }
                }
                launch {
                    // Only ShowToast is handled here. Every other effect type is ignored by this
                    // fragment.
                    userViewModel.effect.collect { effect ->
                        when (effect) {
                            is UserContract.Effect.ShowToast -> {
                                // The error code is turned into a localized message before the
                                // snackbar is shown.
                                showRedSnackBar(
                                    requireContext(),
                                    binding.root,
                                    LocalError.getMessageForErrorCode(requireContext(), effect.error.code)
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun observeAvailability(availability: Boolean) {
        // Set before the listener is replaced; any listener still attached ignores the change
        // because the switch is not pressed.
        binding.sAvailability.isChecked = availability
        // The isPressed check drops changes made in code, such as the assignment above, so only a
        // real tap sends SetAvailability.
        binding.sAvailability.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                userViewModel.setEvent(UserContract.Event.SetAvailability(isChecked))
            }
        }
    }

    private fun observeGoingHome(drivingHomeOn : Boolean) {
        binding.sGoHome.isChecked = drivingHomeOn
        binding.sGoHome.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                // Revert the toggle until the user confirms in the dialog
                binding.sGoHome.isChecked = !isChecked
                // For example, turning the switch on gives isChecked true. The switch is set back
                // to off, and only Yes sends SetGoHome(true). Nothing in this listener moves the
                // switch again afterwards; that only happens when a later session state reaches
                // observeGoingHome.
                if (isChecked) {
                    // Built with childFragmentManager, so the dialog belongs to this sheet. Both
                    // branches use the same texts and differ only in the value sent.
                    CarGoDialog.Builder()
                        .setTitle(getString(R.string.driver_status_are_you_sure))
                        .setBody(getString(R.string.driver_status_go_home_confirmation))
                        .setPrimaryButton(getString(R.string.no), null)
                        .setSecondaryButton(getString(R.string.yes)) {
                            userViewModel.setEvent(UserContract.Event.SetGoHome(true))
                        }.build(childFragmentManager, "go_home_confirmation_dialog_tag")
                } else {
                    CarGoDialog.Builder()
                        .setTitle(getString(R.string.driver_status_are_you_sure))
                        .setBody(getString(R.string.driver_status_go_home_confirmation))
                        .setPrimaryButton(getString(R.string.no), null)
                        .setSecondaryButton(getString(R.string.yes)) {
                            userViewModel.setEvent(UserContract.Event.SetGoHome(false))
                        }.build(childFragmentManager, "go_home_confirmation_dialog_tag")
                }
            }
        }
    }

}
