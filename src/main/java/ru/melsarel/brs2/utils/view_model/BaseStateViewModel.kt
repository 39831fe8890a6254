package ru.melsarel.brs2.utils.view_model

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * View model holding one screen state [S] and sending one-off events [E] wrapped in [EventData].
 * Subclasses supply both flows; the screen collects [viewState] and [eventState].
 */
abstract class BaseStateViewModel<S, E> : ViewModel() {

    abstract val _viewState: MutableStateFlow<S>
    abstract val _eventsState: MutableSharedFlow<EventData<E>>

    val viewState: StateFlow<S>
        get() = _viewState.asStateFlow()

    val eventState: SharedFlow<EventData<E>>
        get() = _eventsState.asSharedFlow()

    val viewStateValue: S
        @JvmName("viewStateValue")
        get() = _viewState.value

    /**
     * The current state, as viewStateValue; some screens read it through this call.
     */
    fun getViewStateValue(): S = _viewState.value

    /**
     * The new state is built from the current one, which is both the receiver and the argument,
     * so `{ copy(...) }` and `{ it.copy(...) }` read the same. One at a time: use cases call back
     * on IO threads, and a copy of an older state would drop what another wrote meanwhile (the
     * budget form's products and its chosen source).
     */
    @Synchronized
    fun updateViewState(newState: S.(S) -> S) {
        val current = _viewState.value
        _viewState.value = current.newState(current)
    }

    /**
     * One read-modify-write at a time, as updateViewState, under the same lock. Each block runs
     * once: the favorites' block consumes the pending scroll request when applied.
     */
    @Synchronized
    fun updateViewStateSync(newState: S.(S) -> S) {
        _viewState.value = _viewState.value.let { it.newState(it) }
    }

    /**
     * Does not suspend: the event is dropped when the flow has no buffer room left.
     */
    fun sendEvent(event: E) {
        _eventsState.tryEmit(EventData(event))
    }
}
