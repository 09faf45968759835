/*
 * Map fragment whose only job is to pass the loaded GoogleMap to the activity-scoped MapViewModel,
 * which other fragments of the same activity share.
 */
package com.torsavio.partner.ui.drive.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.torsavio.partner.ui.drive.map.state.MapContract
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.google.android.gms.maps.SupportMapFragment

class MapFragment : SupportMapFragment() {

    private val viewModel: MapViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback fires once the map is ready and sends it on as a MapReady event.
        getMapAsync { googleMap -> viewModel.setEvent(MapContract.Event.MapReady(googleMap)) }
    }
}
