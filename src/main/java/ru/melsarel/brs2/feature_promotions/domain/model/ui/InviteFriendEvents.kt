/*
 * Sealed event type whose one subtype carries dialog data and an exit-after-cancel flag, false by
 * default.
 */
package ru.melsarel.brs2.feature_promotions.domain.model.ui

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class InviteFriendEvents {
    data class Dialog(
        val dialogData: DialogData,
        val exitAfterCancel: Boolean = false,
    ) : InviteFriendEvents()
}
