/*
 * Handles address-search events by replacing an immutable state with copies. A search collects the
 * repository's flow and publishes at most five results, a click stores the pending edit address,
 * and clearing resets both.
 */
package com.torsavio.partner.ui.drive.state

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.repository.GeolocationRepository
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GeolocationViewModel @Inject constructor(
    private val geolocationRepository: GeolocationRepository
) : BaseViewModel<GeolocationContract.Event, GeolocationContract.State, GeolocationContract.Effect>() {

    override fun createInitialState(): GeolocationContract.State {
        return GeolocationContract.State()
    }

    /**
     * Click and clear events update state at once; only a search goes through the repository
     * asynchronously.
     */
    override fun handleEvent(event: GeolocationContract.Event) {
        when (event) {
            is GeolocationContract.Event.SearchForAddress ->
                search(event.query, event.currentLat, event.currentLng)
            is GeolocationContract.Event.OnAddressClick -> setState {
                copy(tmpEditAddress = event.geolocation)
            }
            is GeolocationContract.Event.ClearTmpData -> setState {
                copy(searchResults = ArrayList(), tmpEditAddress = null)
            }
        }
    }

    /**
     * Each emission is checked for data and for an error separately, and collection runs in
     * viewModelScope, so it ends when the ViewModel is cleared.
     */
    private fun search(query: String, currentLat: Double, currentLng: Double) {
        geolocationRepository.search(query, currentLat, currentLng)
            .onEach {
                it.data?.let { data ->
                    // Keep at most the first five results
                    val dataToProvide: MutableList<Geolocation> = ArrayList()
                    // With 12 results, the first five are kept; with 5, this branch keeps all
                    // five; with 3, all are copied unchanged.
                    if (data.size > 4) {
                        dataToProvide.addAll(data.subList(0, 5))
                    } else {
                        dataToProvide.addAll(data)
                    }
                    setState {
                        copy(searchResults = dataToProvide)
                    }
                }

                // Errors are only logged, and the previous results stay in state.
                it.error?.let { err -> Log.d(TAG, "Error on address search: $err") }

            }.launchIn(viewModelScope)
    }

    companion object {
        private const val TAG = "GeolocationViewModel"
    }
}
