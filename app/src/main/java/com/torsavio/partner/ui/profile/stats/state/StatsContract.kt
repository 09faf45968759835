/*
 * Defines what the stats screen and StatsViewModel exchange: one event that requests statistics, a
 * state with three Statistic snapshots that stay null until loaded, and one-shot effects that
 * toggle a progress bar or show an error toast.
 */
package com.torsavio.partner.ui.profile.stats.state

import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.repository.model.Statistic

class StatsContract {

    // Events
    sealed class Event : UiEvent {
        object GetStatistics : Event()
    }

    // State
    data class State(
        val todayStats: Statistic? = null,
        val periodStats: Statistic? = null,
        val lastPeriodStats: Statistic? = null
    ) : UiState

    // Effects
    sealed class Effect : UiEffect {
        data class ShowProgressBar(val loading: Boolean) : Effect()
        data class ShowToast(val error: ApplicationError) : Effect()
    }

}
