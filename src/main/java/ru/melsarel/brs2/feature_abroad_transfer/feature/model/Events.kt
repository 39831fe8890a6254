/*
 * Models one-off screen events, where None means nothing is pending.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.model

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class Events {
    object None : Events()

    /**
     * exitAfterCancel is false by default.
     */
    data class Dialog(
        val dialog: DialogData,
        val exitAfterCancel: Boolean = false
    ) : Events()
}
