/*
 * Closed set of screen events: None carries nothing, Toast carries text, and Dialog carries dialog
 * data.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    /**
     * A single shared instance.
     */
    object None : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
}
