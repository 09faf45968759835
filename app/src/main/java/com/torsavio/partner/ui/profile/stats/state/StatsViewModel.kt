/*
 * Turns a GetStatistics event into a repository request using the driver id from the shared
 * SessionViewModel state. It then collects the returned flow in viewModelScope, mapping each
 * emission into screen state and progress or toast effects.
 */
package com.torsavio.partner.ui.profile.stats.state

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.repository.StatisticsRepository
import com.torsavio.partner.ui.state.SessionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class StatsViewModel @Inject constructor(
    private val sessionViewModel: SessionViewModel,
    private val statisticsRepository: StatisticsRepository,
): BaseViewModel<StatsContract.Event, StatsContract.State, StatsContract.Effect>() {

    override fun createInitialState() = StatsContract.State()

    override fun handleEvent(event: StatsContract.Event) {
        when (event) {
            is StatsContract.Event.GetStatistics -> getStatistics()
        }
    }

    private fun getStatistics() {
        Log.d(TAG, "Getting driver's statistics")
        // If the session has no user or user id, nothing happens: no progress effect is sent and
        // no request is made.
        sessionViewModel.currentState.user?.id?.let { driverId ->
            setEffect { StatsContract.Effect.ShowProgressBar(true) }
            // Each call starts a new collection whose Job is discarded, so repeated events do not
            // cancel earlier ones.
            statisticsRepository.getStatistics(driverId)
                .onEach { resourceState ->
                    setEffect { StatsContract.Effect.ShowProgressBar(false) }
                    resourceState.data?.let {
                        Log.d(TAG, it.toString())
                        setState { copy(
                            todayStats = it.today(),
                            periodStats = it.period(),
                            lastPeriodStats = it.lastPeriod()
                        ) }
                    }
                    // Data and error are checked separately, so one emission may both update state
                    // and raise a toast.
                    resourceState.error?.let { setEffect { StatsContract.Effect.ShowToast(it) } }
                }
                .launchIn(viewModelScope)
        }
    }

    companion object {
        private const val TAG = "StatsViewModel"
    }

}
