/*
 * One-off events for the devices-control screen: either nothing, or a message to show.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.devices_control

import ru.melsarel.brs2.utils.help_data.TextData

sealed class EventState {

    object None : EventState()

    /**
     * Вывод сообщение
     */
    data class Toast(val message: TextData) : EventState()
}
