/*
 * Runs the main driving screen. It inflates a data-bound layout, wires sliders, buttons and bottom
 * sheets so that user actions become events for activity-scoped view models, and collects their
 * state through observeDriveSections while the view is at least STARTED. Map actions go to
 * MapViewModel as MapContract events, and ride actions go to DriveViewModel as DriveContract
 * events. Between onResume and onPause it listens to two local broadcasts and to the default
 * network. The network callback and a countdown timer share the companion flag isNetworkAvailable,
 * which raises a poor-network flag at once and a no-internet dialog later.
 */
package com.torsavio.partner.ui.drive

import androidx.fragment.app.Fragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.torsavio.partner.BR
import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.MainActivity
import com.torsavio.partner.databinding.DriveFragmentBinding
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.repository.model.DriverLocation
import com.torsavio.partner.ui.drive.map.MAP_PADDING_QR_COLLAPSED
import com.torsavio.partner.ui.drive.map.MAP_PADDING_TOP_IN_RIDE
import com.torsavio.partner.ui.drive.map.integration.MapIntegration
import com.torsavio.partner.ui.drive.map.state.MapContract
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.ui.permissions.state.PermissionsViewModel
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import com.torsavio.partner.util.FBS_INTENT_ACTION
import com.torsavio.partner.util.FUNCTIONAL_NOTIFICATION_ID
import com.torsavio.partner.util.LOCATION_INTENT_ACTION
import com.torsavio.partner.util.LocalError
import com.torsavio.partner.util.NO_INTERNET_MAX_DURATION
import com.torsavio.partner.util.ONE_SECOND_IN_MILLISECONDS
import com.torsavio.partner.util.SHOWING_WARNING_TIMEOUT
import com.torsavio.partner.util.getEventDataFromIntent
import com.torsavio.partner.util.makeAPhoneCall
import com.torsavio.partner.util.openPhoneSettings
import com.torsavio.partner.util.safeNavigate
import com.torsavio.partner.util.showRedSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ncorti.slidetoact.SlideToActView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment that is responsible for configuring UI, user input, event collection and map interactions
 */
@AndroidEntryPoint(Fragment::class)
class DriveFragment : Hilt_DriveFragment() {

    /**
     * All four view models come from the activity's store, so their state outlives this fragment's
     * view and is the same instance any other fragment of that activity gets through
     * activityViewModels.
     */
    internal val viewModel: DriveViewModel by activityViewModels()
    internal val mapViewModel: MapViewModel by activityViewModels()
    internal val userViewModel: UserViewModel by activityViewModels()
    internal val permissionsViewModel: PermissionsViewModel by activityViewModels()

    /**
     * Only onFinish does work. onLost starts the timer, and nothing here cancels it when the
     * network returns, so onFinish rechecks the shared flag and shows the dialog only if the loss
     * is still in effect.
     */
    private val noInternetTimer = object : CountDownTimer(NO_INTERNET_MAX_DURATION, ONE_SECOND_IN_MILLISECONDS) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if (!isNetworkAvailable) {
                // showNoInternetDialog is raised only when the network stays lost until the timer ends
                binding.setVariable(BR.showNoInternetDialog, true)
            }
        }
    }

    /**
     * Injected by Hilt instead of through activityViewModels; in this class it is read only by
     * setupQRDialog to get the QR bitmap.
     */
    @Inject
    lateinit var sessionViewModel: SessionViewModel

    /**
     * Assigned in onCreateView; the network callback, the timers and every view helper below
     * assume it is already set.
     */
    internal lateinit var binding: DriveFragmentBinding

    /**
     * These sheet fields are filled by setupRideDialog, setupRideSummaryDialog and setupQRDialog.
     * The QR root click listener reads qrCodeBottomSheetBehavior, so setupQRDialog must have run
     * before that tap.
     */
    private lateinit var rideBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var rideBottomSheet: ConstraintLayout
    internal lateinit var rideSummaryBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var rideSummaryBottomSheet: ConstraintLayout
    private lateinit var qrCodeBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var qrCodeBottomSheet: ConstraintLayout

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The reload of active rides and the WebSocket reconnect happen only on a change from
            // unavailable to available. A repeated onAvailable while already online only clears
            // the two binding flags.
            if (!isNetworkAvailable) {
                Log.d(TAG, "Network is available again!")
                viewModel.setEvent(DriveContract.Event.LoadActiveRides)
                viewModel.setEvent(DriveContract.Event.ConnectWebSocket)
            }
            isNetworkAvailable = true
            binding.setVariable(BR.isNetworkPoor, false)
            binding.setVariable(BR.showNoInternetDialog, false)
        }

        override fun onLost(network: Network) {
            // isNetworkPoor is raised at once on loss, while showNoInternetDialog waits for the
            // timer. A later onAvailable clears both.
            isNetworkAvailable = false
            binding.setVariable(BR.isNetworkPoor, true)
            noInternetTimer.start()
        }
    }

    private lateinit var connectivityManager: ConnectivityManager

    private var redWarningTimer: Job? = null
    private var yellowWarningTimer: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment itself attaches the returned root to the
        // container.
        binding = DriveFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onCreate runs before onCreateView, so init and process must not touch binding; they use only
     * the activity and the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        process()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe only launches a collector that starts at STARTED, after the sheets and buttons
        // below are set up, so the collected state can rely on them.
        observe()
        setupRideDialog()
        setupRideSummaryDialog()
        initButtons()
        initRideDialog()
        initWindowInsets()
    }

    /**
     * swipeForArrived is a nullable binding field; when it is null, the arrived slider is simply
     * not wired. The arrived and start sliders turn off the completion animation, but the finish
     * slider keeps its default.
     */
    private fun initRideDialog() {
        binding.ride.swipeForArrived?.isAnimateCompletion = false
        // Each completed slide sends its event once and then resets the slider on the main thread,
        // so the driver can swipe it again.
        binding.ride.swipeForArrived?.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                viewModel.setEvent(DriveContract.Event.DriverArrived)

                CoroutineScope(Dispatchers.Main).launch {
                    resetArrivedSlider(view)
                }
            }
        }
        binding.ride.swipeToStart.isAnimateCompletion = false
        binding.ride.swipeToStart.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                viewModel.setEvent(DriveContract.Event.StartRide)

                CoroutineScope(Dispatchers.Main).launch {
                    resetStartSlider(binding.ride.swipeToStart)
                }
            }
        }
        binding.ride.swipeToFinish.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                viewModel.setEvent(DriveContract.Event.FinishRide)

                CoroutineScope(Dispatchers.Main).launch {
                    resetFinishSlider(binding.ride.swipeToFinish)
                }
            }
        }
        // OR-ing the flag keeps the paint flags already set and only adds the underline.
        binding.ride.tvCancelRide.paintFlags =
            binding.ride.tvCancelRide.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun init() {
        (activity as MainActivity).requestNotificationsPermissionFor13plus()
    }

    /**
     * Reads the activity's launch intent. For example, an intent with extras that carry event data
     * removes the functional notification and sends HandleNotificationFromBackground. Extras
     * without event data are only logged.
     */
    private fun process() {
        if (requireActivity().intent.extras != null) {
            Log.d(TAG, "Entered in app from notification with intent extra data")

            val intent = requireActivity().intent
            val message = getEventDataFromIntent(intent)
            if (message != null) {
                // The notification is removed from the tray only when the intent carried event
                // data.
                NotificationManagerCompat.from(requireContext())
                    .cancel(FUNCTIONAL_NOTIFICATION_ID)
                Log.d(TAG, "Processed notification intent data: $message")
                viewModel.setEvent(DriveContract.Event.HandleNotificationFromBackground(message.toString()))
            }
        }
    }

    private fun observe() {
        // The coroutine lives in the fragment's lifecycleScope, while repeatOnLifecycle follows
        // the view lifecycle. Collection stops when the view drops below STARTED and restarts on
        // the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeDriveSections(this@DriveFragment)
            }
        }
    }

    private fun initButtons() {
        binding.fabProfile.setOnClickListener {
            findNavController().safeNavigate(DriveFragmentDirections.actionDriveToProfile())
        }
        binding.btnDriverStatus.setOnClickListener {
            DriverStatusFragment().show(parentFragmentManager, "driver_status_tag")
        }
        binding.cvOnline.btnLocate.setOnClickListener {
            mapViewModel.setEvent(MapContract.Event.LocateDriver)
        }
        binding.cvOnline.btnMaps.setOnClickListener {
            val dialog = MapIntegrationDialog(DriveMapIntegrationCallback(this))
            dialog.show(childFragmentManager, "map_integration_dialog_tag")
        }
        binding.cvOnline.btnLocateDestination.setOnClickListener {
            mapViewModel.setEvent(MapContract.Event.LocateDestination)
        }
        binding.cvOnline.btnHeatmap.setOnClickListener {
            findNavController().safeNavigate(DriveFragmentDirections.actionDriveToHeatmap())
        }
        binding.cvOnline.btnTraffic.setOnClickListener {
            mapViewModel.setEvent(MapContract.Event.SwitchTraffic)
            // The traffic button's selection is toggled locally alongside the event and is not
            // read back from the map state, so the two stay in step only through this listener.
            binding.cvOnline.btnTraffic.isSelected = !binding.cvOnline.btnTraffic.isSelected
        }
        binding.btnHeatmap.setOnClickListener {
            findNavController().safeNavigate(DriveFragmentDirections.actionDriveToHeatmap())
        }

        // Inside apply, this refers to binding.ride, so the callbacks are built with
        // this@DriveFragment.
        binding.ride.apply {
            fabCallCustomer.setOnClickListener {
                handlePhoneCall()
            }
            tvCancelRide.setOnClickListener {
                CancelRideFragment(DriveCancelCallback(this@DriveFragment)).show(
                    childFragmentManager,
                    "cancel_dialog_tag"
                )
            }
            ivEdit.setOnClickListener {
                // Passes the active ride as it stands at click time, which may be null.
                EditDestinationFragment(
                    viewModel.currentState.activeRide,
                    DriveEditDestinationCallback(this@DriveFragment)
                ).show(childFragmentManager, "edit_destination_tag")
            }
        }

        binding.qrCodeDialog.root.setOnClickListener {
            // Any state other than expanded, including dragging or settling, leads to expanded.
            if (qrCodeBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                qrCodeBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                qrCodeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.noInternetConnection.btnAction.setOnClickListener {
            requireContext().openPhoneSettings()
        }
    }

    private fun handlePhoneCall() {
        // Does nothing when there is no active ride, customer or phone number.
        viewModel.currentState.activeRide?.customer?.phone?.let {
            requireContext().makeAPhoneCall(it)
        }
    }

    internal fun setupDebugViews(state: DriveContract.State) {
    }

    private fun setupRideDialog() {
        rideBottomSheet = binding.ride.clRide
        rideBottomSheetBehavior = BottomSheetBehavior.from(rideBottomSheet)
        // The sheet starts collapsed, and only onSlide reacts; onStateChanged is left empty.
        rideBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val arrowRotationDegree = 180
        rideBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.ride.ivArrow.scaleType = ImageView.ScaleType.CENTER
                // The arrow turns with the drag: an offset of 0 gives 0 degrees, 0.5 gives 90 and
                // 1 gives 180.
                binding.ride.ivArrow.rotation = slideOffset * arrowRotationDegree
                // ScaleX is needed after turned-over arrow. Animation of scale fit the animation of rotation
                if (slideOffset < 0.5) {
                    // The width shrinks toward the middle of the drag and grows back: an offset of
                    // 0.3 gives 0.7, 0.5 gives 0.5 and 0.7 gives 0.7 again.
                    binding.ride.ivArrow.scaleX = 1 - slideOffset
                } else {
                    binding.ride.ivArrow.scaleX = slideOffset
                }
            }
        })
    }

    private fun setupRideSummaryDialog() {
        rideSummaryBottomSheet = binding.rideSummary.clRideSummary
        rideSummaryBottomSheetBehavior = BottomSheetBehavior.from(rideSummaryBottomSheet)
        rideSummaryBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val arrowRotationDegree = 180
        rideSummaryBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every transition to expanded launches a new main-thread coroutine for
                // collapseRideSummaryAfterDelay, so the summary sheet does not stay open on its
                // own.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    CoroutineScope(Dispatchers.Main).launch {
                        collapseRideSummaryAfterDelay()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.rideSummary.ivArrow.scaleType = ImageView.ScaleType.CENTER
                binding.rideSummary.ivArrow.rotation = slideOffset * arrowRotationDegree
                // ScaleX is needed after turned-over arrow. Animation of scale fit the animation of rotation
                if (slideOffset < 0.5) {
                    binding.rideSummary.ivArrow.scaleX = 1 - slideOffset
                } else {
                    binding.rideSummary.ivArrow.scaleX = slideOffset
                }
            }
        })
    }

    internal fun setupQRDialog() {
        qrCodeBottomSheet = binding.qrCodeDialog.clQRCode
        // The sheet and its behavior are re-read from the binding on each call, so the fields
        // always point at the current view.
        qrCodeBottomSheetBehavior = BottomSheetBehavior.from(qrCodeBottomSheet)

        // The sheet is visible only when the map has finished loading and the drive state's
        // shouldShowQR is true; otherwise it is GONE.
        val shouldShowQRDialog = !mapViewModel.currentState.isMapLoading &&
                viewModel.currentState.shouldShowQR()
        qrCodeBottomSheet.visibility = if (shouldShowQRDialog) View.VISIBLE else View.GONE

        qrCodeBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.qrCodeDialog.apply {
                            dQR.visibility = View.VISIBLE
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // On collapse, dQR is hidden only when the stored bottom inset exceeds 44;
                        // otherwise it stays visible. Before the first insets pass,
                        // bottomNavigationHeight holds 0 or whatever an earlier instance stored.
                        if (bottomNavigationHeight > 44) {
                            binding.qrCodeDialog.apply {
                                dQR.visibility = View.INVISIBLE
                            }
                        }
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // A null bitmap leaves the previous image in place.
        val bitmap = sessionViewModel.uiState.value.qrBitmap
        bitmap?.let { binding.qrCodeDialog.ivQrCode.setImageBitmap(it) }
    }

    private fun initWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Takes the bottom of the system bars insets, stores it in the companion for the QR
            // collapse check, and pads three bottom views by the same amount.
            bottomNavigationHeight = navigationBarsInsets.bottom

            binding.cvMapLoading.updatePadding(bottom = navigationBarsInsets.bottom)
            binding.ride.vBottom.updatePadding(bottom = navigationBarsInsets.bottom)
            binding.ride.vBottomSwipe?.updatePadding(bottom = navigationBarsInsets.bottom)
            // Returning the insets unconsumed lets child views receive them as well.
            insets
        }
    }

    internal fun handleAssignedRide(activeRide: Ride) {
        val assignedRide = childFragmentManager.findFragmentByTag("ride_assigned_tag")
        // The dialog counts as open once it is added; showNow adds it before the next emission.
        val isAssignedDialogOpen = assignedRide != null

        // The dialog opens only for an unconfirmed ride when none is attached under the tag. A
        // confirmed ride never opens one here, and an open dialog is not dismissed here.
        if (!activeRide.isAssignedRideConfirmed && !isAssignedDialogOpen) {
            RideAssignedFragment(activeRide).showNow(
                childFragmentManager, "ride_assigned_tag"
            )
        }
    }

    internal fun setupMapPadding(isInRide: Boolean) {
        // Example: inside a ride the padding becomes (0, MAP_PADDING_TOP_IN_RIDE, 0, 0); outside a
        // ride it becomes (0, 0, 0, MAP_PADDING_QR_COLLAPSED), which leaves room at the bottom for
        // the collapsed QR sheet.
        val bottomPadding = if (isInRide) {
            0
        } else {
            MAP_PADDING_QR_COLLAPSED
        }
        val topPadding = if (isInRide) {
            MAP_PADDING_TOP_IN_RIDE
        } else {
            0
        }
        mapViewModel.setEvent(MapContract.Event.UpdatePadding(0, topPadding, 0, bottomPadding))
    }

    internal fun showRoute() {
        // Showing the route is only a ZoomOut event; the map view model decides the framing.
        mapViewModel.setEvent(MapContract.Event.ZoomOut)
    }

    fun openExternalMap(integration: MapIntegration) {
        val context = requireContext()
        Log.d("DriveFragment", "Open map to navigate! ${integration.toString(context)}")
        // Returns silently when either the current location or the destination is unknown. The
        // result of navigate is only logged.
        val location = mapViewModel.currentState.currentLocation ?: return
        val destination = mapViewModel.currentState.destination ?: return
        if (integration.navigate(context, location, destination)) {
            Log.d("DriveFragment", "openExternalMap: navigated successfully")
        }
    }

    internal fun handleLoading(isLoading: Boolean) {
        // The progress bar is both shown and disabled while loading, and hidden and enabled
        // otherwise.
        binding.pbDrive.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.pbDrive.isEnabled = !isLoading
    }

    internal fun handleError(error: ApplicationError) {
        // A null or empty server message falls back to the localized text LocalError gives for
        // error.code. For example, a message of "" with some code shows that code's local text.
        val message = if (error.message.isNullOrEmpty())
            LocalError.getMessageForErrorCode(requireContext(), error.code) else error.message.toString()
        Log.i(TAG, "Error has occurred: $message")
        showRedSnackBar(requireContext(), binding.root, message)
    }

    internal fun showRedWarning(title: String, text: String) {
        binding.bannerWarningRed.root.visibility = View.VISIBLE
        // The close listener is reassigned on every call and only hides the banner. The title and
        // text reach the layout through data-binding variables.
        binding.bannerWarningRed.btnClose.setOnClickListener {
            binding.bannerWarningRed.root.visibility = View.GONE
        }
        binding.bannerWarningRed.setVariable(BR.title, title)
        binding.bannerWarningRed.setVariable(BR.text, text)

        // Each call starts its own 12 s timer that hides the banner even after the close button
        // was used, in place of the timer of an earlier call.
        redWarningTimer?.cancel()
        redWarningTimer = CoroutineScope(Dispatchers.Main).launch {
            delay(SHOWING_WARNING_TIMEOUT)
            binding.bannerWarningRed.root.visibility = View.GONE
        }
    }

    internal fun showYellowWarning(title: String, text: String) {
        binding.bannerWarningYellow.root.visibility = View.VISIBLE
        binding.bannerWarningYellow.btnClose.setOnClickListener {
            binding.bannerWarningYellow.root.visibility = View.GONE
        }
        binding.bannerWarningYellow.setVariable(BR.title, title)
        binding.bannerWarningYellow.setVariable(BR.text, text)

        // The yellow banner has its own timer, so red and yellow warnings hide independently of
        // each other.
        yellowWarningTimer?.cancel()
        yellowWarningTimer = CoroutineScope(Dispatchers.Main).launch {
            delay(SHOWING_WARNING_TIMEOUT)
            binding.bannerWarningYellow.root.visibility = View.GONE
        }
    }

    /**
     * Setup state of the phone call button
     * @param isEnabled whether the button should be enabled
     */
    internal fun setupCallFAB(isEnabled: Boolean) {
        binding.ride.fabCallCustomer.isEnabled = isEnabled
    }

    override fun onResume() {
        super.onResume()
        (activity?.application as CarGoPartnerApplication).driveScreenVisibility = true
        // Each resume refetches the user and reloads active rides, so returning to the screen
        // refreshes both even without a network change.
        userViewModel.setEvent(UserContract.Event.FetchUser)
        viewModel.setEvent(DriveContract.Event.LoadActiveRides)
        // Both receivers are registered with LocalBroadcastManager, so they get only broadcasts
        // sent in-process through it.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                notificationBroadcastReceiver,
                IntentFilter(FBS_INTENT_ACTION)
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                locationBroadcastReceiver,
                IntentFilter(LOCATION_INTENT_ACTION)
            )
        // Fetched on every resume. connectivityManager is lateinit, so onPause depends on onResume
        // having assigned it.
        connectivityManager =
            activity?.application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // onAvailable and onLost follow the default network, so losing one network while another
        // takes over does not leave the screen offline.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * This mirrors onResume: while paused, the receivers and the network callback are not
     * registered, so broadcasts and network changes in that time are not seen here.
     */
    override fun onPause() {
        super.onPause()
        (activity?.application as CarGoPartnerApplication).driveScreenVisibility = false
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(notificationBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(locationBroadcastReceiver)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Foreground counterpart of process: intents without event data are ignored, and the others
     * become HandleNotificationInForeground.
     */
    private val notificationBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.d(TAG, "notificationBroadcastReceiver#onReceive")
                val message = getEventDataFromIntent(intent)
                if (message != null) {
                    Log.d(TAG, "Handling new message: $message")
                    viewModel.setEvent(DriveContract.Event.HandleNotificationInForeground(message.toString()))
                }
            }
        }

    /**
     * Listens for LOCATION_INTENT_ACTION while the fragment is resumed.
     */
    private val locationBroadcastReceiver: BroadcastReceiver = DriveLocationReceiver()

    /**
     * Companion fields are process-wide; they are shared by every instance of this fragment and
     * survive its recreation.
     */
    companion object {
        private const val TAG = "DriveFragment"
        internal var driverLocation: DriverLocation? = null

        internal var bottomNavigationHeight: Int = 0

        // Starts as true, so the first onAvailable after launch does not reload rides that
        // onResume already requested. A loss seen by one instance stays recorded for the next.
        private var isNetworkAvailable = true
    }
}
