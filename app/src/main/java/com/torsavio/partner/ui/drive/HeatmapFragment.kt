/*
 * Shows a heatmap web page in a WebView and feeds the driver's position into it. While the
 * fragment is resumed, a local broadcast receiver takes location intents, parses their JSON extra
 * into a DriverLocation and assigns a query-style string of latitude, longitude and bearing to
 * window.driverData in the page. The receiver is registered in onResume and removed in onPause, so
 * updates are only applied while the fragment is in the foreground.
 */
package com.torsavio.partner.ui.drive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.torsavio.partner.BuildConfig
import com.torsavio.partner.databinding.FragmentHeatmapBinding
import com.torsavio.partner.repository.model.DriverLocation
import com.torsavio.partner.util.LOCATION_INTENT_ACTION
import com.torsavio.partner.util.LOCATION_INTENT_EXTRA_KEY
import com.torsavio.partner.util.getSerializableStringFromIntentWithKey
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.Gson

class HeatmapFragment : Fragment() {
    private val locationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "locationBroadcastReceiver#onReceive")

            // Intents without the extra are skipped; the extra is turned into a string before Gson
            // parses it.
            intent.getSerializableStringFromIntentWithKey(LOCATION_INTENT_EXTRA_KEY)?.also {
                Log.d(TAG, "Handling new location: $it")

                val gson = Gson()
                // A payload that is not valid JSON for DriverLocation makes fromJson throw inside
                // onReceive.
                val driverLocation: DriverLocation = gson.fromJson(it.toString(), DriverLocation::class.java)

                // For example, lat 1.5, lng 2.5 and bearing 90 give
                // driverLat=1.5&driverLng=2.5&rotation=90; the value is only stored as a global,
                // and the null callback means the evaluation result is ignored.
                binding.wvHeatmap.evaluateJavascript(
                    "window.driverData=\'driverLat=${driverLocation.lat}"
                            + "&driverLng=${driverLocation.lng}"
                            + "&rotation=${driverLocation.bearing}\'",
                    null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions move along the Y axis over 300 ms; the boolean picks the forward or
        // backward direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300L
        }
    }

    /**
     * Assigned in onCreateView, which runs before onResume registers the receiver that reads it.
     */
    private lateinit var binding: FragmentHeatmapBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeatmapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            wvHeatmap.loadUrl(BuildConfig.HEATMAP_URL)
            wvHeatmap.settings.javaScriptEnabled = true

            // Close returns to the previous destination through the navigation controller.
            btnClose.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            locationBroadcastReceiver, IntentFilter(LOCATION_INTENT_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()

        // This pairs with the registration in onResume, so each resume adds exactly one
        // registration and each pause removes it.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(locationBroadcastReceiver)
    }

    companion object {
        private const val TAG = "HeatmapFragment"
    }
}
