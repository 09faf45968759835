/*
 * Callback through which an address list row reports the tapped geolocation.
 */
package com.torsavio.partner.ui.drive.location

import com.torsavio.partner.repository.data.source.network.requiest.Geolocation

interface AddressClickListener {

    fun onAddressItemClicked(geolocation: Geolocation)
}
