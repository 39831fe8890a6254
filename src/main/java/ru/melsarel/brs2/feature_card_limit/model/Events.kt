/*
 * One-off events for the card limit screen, either a dialog to show or None.
 */
package ru.melsarel.brs2.feature_card_limit.model

import ru.melsarel.brs2.utils.help_data.DialogData

internal sealed class Events {
    data class Dialog(
        val dialogData: DialogData,
        val exitAfterCancel: Boolean
    ) : Events()

    object None : Events()
}
