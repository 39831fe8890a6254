package ru.melsarel.brs2.core_app_links_api

import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Holds the latest show-menu event as state, so new collectors see the most recent one.
 */
interface ShowMenuEventStateUseCase {

    /**
     * Flow of show-menu events.
     */
    fun getShowMenuEventState(): StateFlow<EventData<Boolean>>

    /**
     * Sends the show-menu event.
     */
    fun sendShowMenuEvent()
}
