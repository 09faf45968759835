/*
 * Shows the signed-in driver's profile: the driver's details, compliments, special-service
 * bubbles, a cash-out gauge and a list of profile options, with buttons for back, logout, driver
 * status and live support. The session view model's state renders the user, and the shared user
 * view model's effects drive the progress bar, error snackbars and success toasts. Option clicks
 * either navigate or open an address sheet, whose chosen location goes back to the user view model
 * as a home-address update. The user is fetched again on every resume.
 */
package com.torsavio.partner.ui.profile

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.torsavio.partner.R
import com.torsavio.partner.databinding.ProfileFragmentBinding
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.ui.common.SelectAddressBottomSheet
import com.torsavio.partner.ui.drive.DriverStatusFragment
import com.torsavio.partner.ui.drive.adapter.BubbleAdapter
import com.torsavio.partner.ui.profile.compliments.ComplimentsAdapter
import com.torsavio.partner.ui.profile.options.PROFILE_OPTION_TYPE_ADD_ADDRESS
import com.torsavio.partner.ui.profile.options.PROFILE_OPTION_TYPE_HISTORY
import com.torsavio.partner.ui.profile.options.PROFILE_OPTION_TYPE_SCHEDULED_RIDE
import com.torsavio.partner.ui.profile.options.PROFILE_OPTION_TYPE_STATISTICS
import com.torsavio.partner.ui.profile.options.ProfileOption
import com.torsavio.partner.ui.profile.options.ProfileOptionOnClickListener
import com.torsavio.partner.ui.profile.options.ProfileOptionsAdapter
import com.torsavio.partner.ui.state.SessionContract
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import com.torsavio.partner.util.LocalError
import com.torsavio.partner.util.copyToClipboard
import com.torsavio.partner.util.getAppVersion
import com.torsavio.partner.util.openMessagingCenter
import com.torsavio.partner.util.safeNavigate
import com.torsavio.partner.util.showRedSnackBar
import com.torsavio.partner.util.showShortToast
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProfileFragment :
    Hilt_ProfileFragment(),
    ProfileOptionOnClickListener {
    /**
     * Assigned in onCreateView and used by every other method, so nothing may touch it before the
     * view exists.
     */
    internal lateinit var binding: ProfileFragmentBinding

    @Inject
    lateinit var sessionViewModel: SessionViewModel
    /**
     * Scoped to the hosting activity, so this instance and its effects are shared with other
     * fragments in the same activity.
     */
    internal val viewModel: UserViewModel by activityViewModels()

    /**
     * Created once per view in initAdapters, and refilled on every user emission from the session
     * state.
     */
    internal lateinit var complimentsAdapter: ComplimentsAdapter
    private lateinit var bubbleAdapter: BubbleAdapter
    private lateinit var profileOptionsAdapter: ProfileOptionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen enters by sliding forward on the Y axis and leaves by sliding back, each over
        // 300 milliseconds.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply { duration = 300 }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply { duration = 300 }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        // The app version is bound once at inflation and does not change with later user updates.
        binding.appVersion = getAppVersion()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This order is safe because the collectors started by observe only run once the view
        // reaches STARTED, after onViewCreated returns, so setupOptions has already created the
        // options adapter by then.
        initAdapters()
        initViews()
        observe()
        setupOptions()
        initButtons()
        initWindowInsets()
    }

    private fun initAdapters() {
        complimentsAdapter =
            ComplimentsAdapter(isEditable = true)
        bubbleAdapter = BubbleAdapter()
    }

    private fun observe() {
        // The launch uses the fragment's scope, but the inner blocks are tied to the view
        // lifecycle: they are cancelled below STARTED and restarted each time the view is started
        // again.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // --- User Data & Profile ---
                launch {
                    sessionViewModel.uiState.collect { state ->
                        state.user?.let { user ->
                            binding.user = user
                            // The options list is rebuilt on each emission, so the add-address row
                            // always shows the latest home address name, or none when it is null.
                            populateOptions(userHomeAddress = user.homeAddress?.addressName)
                            // Each emission swaps in a new bubble adapter, replacing the empty one
                            // attached in initViews.
                            binding.lCarInfo.rvSpecialServices.adapter =
                                BubbleAdapter(user.getDriverBubbles())
                            complimentsAdapter.submit(user.compliments.toMutableList())
                            // This replaces the long-click listener each time, so a copy always
                            // uses the newest user id.
                            initDriverIdCopy(userId = user.id)

                            if (user.canDriverDriveForCash()) {
                                // The balance is expressed as a percentage of the limit, and toInt
                                // truncates it. For example, with fractional values a balance of
                                // 45 against a limit of 50 gives 0.9 × 100 = 90.
                                val cashOutBalance = ((user.cashBalance / user.cashLimit) * 100).toInt()
                                handleCashOutBalance(cashOutBalance)
                            }
                        }
                    }
                }

                // --- Side Effects ---
                launch {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is UserContract.Effect.ShowProgressBar -> handleLoading(effect.loading)
                            is UserContract.Effect.ShowToast -> handleError(effect.error)
                            is UserContract.Effect.ShowSuccessToast ->
                                showShortToast(activity, effect.messageResponse.message)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    internal fun handleCashOutBalance(cashBalanceProgress: Int) {
        binding.lCashOut.apply {
            // The warning shows at 90 percent or more.
            showWarning = cashBalanceProgress >= 90
            pbCashOutIndicator.apply {
                progress = cashBalanceProgress
                // Bands: 90 and above is red, 75 to 89 is yellow, and anything lower is green.
                // This branch reads back the indicator's own progress, while the next branch tests
                // the passed value.
                if (progress >= 90) {
                    setIndicatorColor(
                        resources.getColor(
                            R.color.red_light,
                            null,
                        ),
                    )
                } else if (cashBalanceProgress >= 75) {
                    setIndicatorColor(
                        resources.getColor(
                            R.color.yellow,
                            null,
                        ),
                    )
                } else {
                    setIndicatorColor(
                        resources.getColor(
                            R.color.green_light,
                            null,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Renders a user-friendly error message.
     * Applies the [LocalError] mapping if a specific code exists,
     * otherwise falls back to the error's own message.
     */
    internal fun handleError(error: ApplicationError) {
        // An empty code means there is no mapping to look up, so the error's own message is shown
        // instead.
        val message =
            if (error.code.isEmpty()) {
                error.message.toString()
            } else {
                LocalError.getMessageForErrorCode(requireContext(), error.code)
            }
        Log.i(TAG, "Error has occurred: $message")
        showRedSnackBar(requireContext(), binding.root, message)
    }

    /**
     * Shows the profile progress bar while loading and toggles its enabled state.
     */
    internal fun handleLoading(isLoading: Boolean) {
        binding.apply {
            // The bar is visible only while loading.
            pbProfile.isVisible = isLoading
            pbProfile.isEnabled = !isLoading
        }
    }

    private fun initViews() {
        binding.apply {
            // Both lists get their adapters before any data arrives, so the first submit has
            // somewhere to go.
            rvCompliments.adapter = complimentsAdapter
            lCarInfo.rvSpecialServices.adapter = bubbleAdapter
        }
    }

    private fun initButtons() {
        binding.apply {
            // Back pops the navigation stack instead of finishing the activity.
            appBar.btnBack.setOnClickListener { findNavController().navigateUp() }
            appBar.btnLogout.setOnClickListener {
                // Logout is handed to the session view model as an event, and this fragment does
                // nothing further here.
                sessionViewModel.setEvent(SessionContract.Event.Logout)
            }
            clAvailabilityStatus.btnDriverStatus.setOnClickListener {
                // The status dialog is shown through the parent fragment manager, under a fixed
                // tag.
                DriverStatusFragment().show(parentFragmentManager, "driver_status_tag")
            }
            fabLiveSupport.setOnClickListener {
                openMessagingCenter()
            }
        }
    }

    private fun setupOptions() {
        // The fragment itself receives option clicks through onProfileOptionItemClicked.
        profileOptionsAdapter = ProfileOptionsAdapter(listener = this)
        binding.rvProfileOptions.adapter = profileOptionsAdapter
    }

    internal fun populateOptions(userHomeAddress: String?) {
        // The list order fixed here is statistics, scheduled ride, then add address.
        profileOptionsAdapter.submit(
            mutableListOf(
                ProfileOption(
                    type = PROFILE_OPTION_TYPE_STATISTICS,
                ),
                ProfileOption(
                    type = PROFILE_OPTION_TYPE_SCHEDULED_RIDE,
                ),
                ProfileOption(
                    type = PROFILE_OPTION_TYPE_ADD_ADDRESS,
                    description = userHomeAddress,
                ),
            ),
        )
    }

    internal fun initDriverIdCopy(userId: Long) {
        // A long press copies the driver id as text, and returning true consumes the press so no
        // plain click follows it.
        binding.lDriverInfo.tvId.setOnLongClickListener {
            requireContext().copyToClipboard(
                userId.toString(),
            )
            return@setOnLongClickListener true
        }
    }

    private fun initWindowInsets() {
        // The bottom system-bar inset is applied as bottom padding to the availability status bar,
        // so it stays clear of the navigation bar. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.clAvailabilityStatus.root.updatePadding(bottom = insets.bottom)
            windowInsets
        }
    }

    override fun onProfileOptionItemClicked(option: ProfileOption) {
        // Types not listed here are ignored, because this when has no else branch.
        when (option.type) {
            PROFILE_OPTION_TYPE_HISTORY -> navigateToHistory()
            PROFILE_OPTION_TYPE_STATISTICS -> navigateToStatistics()
            PROFILE_OPTION_TYPE_ADD_ADDRESS -> openSelectAddress()
            PROFILE_OPTION_TYPE_SCHEDULED_RIDE -> navigateToScheduledRides()
        }
    }

    private fun navigateToHistory() {
        val action = ProfileFragmentDirections.actionProfileToHistory()
        // Each navigation resolves the controller from this fragment's view and goes through the
        // safeNavigate extension with a generated direction.
        Navigation.findNavController(requireView()).safeNavigate(action)
    }

    private fun navigateToStatistics() {
        val action = ProfileFragmentDirections.actionProfileToStats()
        Navigation.findNavController(requireView()).safeNavigate(action)
    }

    private fun navigateToScheduledRides() {
        val action = ProfileFragmentDirections.actionProfileToScheduledRides()
        Navigation.findNavController(requireView()).safeNavigate(action)
    }

    private fun openSelectAddress() {
        // The title, description and button strings come through the nullable context, while the
        // icon requires an attached context.
        SelectAddressBottomSheet(
            title = context?.resources?.getString(R.string.go_home_edit_fragment_title),
            description = context?.resources?.getString(R.string.go_home_edit_fragment_description),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_home),
            button = context?.resources?.getString(R.string.go_home_edit_fragment_button),
            object : SelectAddressBottomSheet.SelectAddressCallback {
                override fun onAddressSelected(geolocation: Geolocation) {
                    // The chosen place goes to the shared user view model as its formatted
                    // address, latitude and longitude.
                    viewModel.setEvent(
                        UserContract.Event.UpdateHomeAddress(
                            address = geolocation.formattedAddress,
                            lat = geolocation.lat,
                            lng = geolocation.lng,
                        ),
                    )
                }
            },
        ).show(parentFragmentManager, "select_address")
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the user each time the screen returns to the
        // foreground, such as after navigating back from another destination.
        viewModel.setEvent(UserContract.Event.FetchUser)
    }

    private companion object {
        /**
         * The log tag for the error messages written in handleError.
         */
        const val TAG = "ProfileFragment"
    }
}
