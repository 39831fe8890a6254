/*
 * Holds a show-menu signal: sendShowMenuEvent sets it, and collectors read it through
 * getShowMenuEventState.
 */
package ru.melsarel.brs2.core_app_links.domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase
import ru.melsarel.brs2.utils.help_data.EventData

@Singleton
class ShowMenuEventStateUseCaseImpl @Inject constructor() : ShowMenuEventStateUseCase {
    /**
     * Starts at false so new collectors get a value at once; the field is public, so other code
     * can also write it.
     */
    val _showMenuEventState: MutableStateFlow<EventData<Boolean>> =
        MutableStateFlow(EventData(false))

    override fun getShowMenuEventState(): StateFlow<EventData<Boolean>> =
        _showMenuEventState.asStateFlow()

    override fun sendShowMenuEvent() {
        // StateFlow drops values equal to the current one, so a repeat send reaches collectors
        // only if EventData instances compare unequal.
        _showMenuEventState.value = EventData(true)
    }
}
