/*
 * Gives each screen view model one event queue, one state holder and one effect queue on
 * coroutines. A single coroutine in viewModelScope drains the event channel, so handleEvent runs
 * one event at a time in send order until the view model is cleared.
 */
package com.torsavio.partner.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

interface UiState

interface UiEvent

interface UiEffect

/**
 * Events come in through setEvent and are handled one by one in handleEvent; the screen reads
 * uiState and collects each effect once.
 */
abstract class BaseViewModel<Event : UiEvent, State : UiState, Effect : UiEffect> : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    /**
     * createInitialState runs here, inside the base constructor, before a subclass's own
     * properties are initialised, so it must not read them.
     */
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(createInitialState())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _event = Channel<Event>(Channel.UNLIMITED)

    private val _effect = Channel<Effect>(Channel.UNLIMITED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    val currentState: State
        get() = uiState.value

    init {
        viewModelScope.launch { for (event in _event) handleEvent(event) }
    }

    fun setEvent(event: Event) {
        // trySend does not suspend, and with an unlimited buffer the event is queued rather than
        // dropped while the channel is open.
        _event.trySend(event)
    }

    fun setState(reduce: State.() -> State) {
        _uiState.value = currentState.reduce()
    }

    fun setEffect(builder: () -> Effect) {
        _effect.trySend(builder())
    }
}
