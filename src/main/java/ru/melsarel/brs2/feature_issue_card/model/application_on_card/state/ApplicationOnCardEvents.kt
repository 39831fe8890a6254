/*
 * A sealed set of one-off screen events, so a when over them can cover every subtype without an
 * else branch.
 */
package ru.melsarel.brs2.feature_issue_card.model.application_on_card.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ApplicationOnCardEvents {
    object None : ApplicationOnCardEvents()
    data class Toast(
        val message: TextData
    ) : ApplicationOnCardEvents()

    data class Dialog(
        val dialog: DialogData,
        val isExitOnCancelClick: Boolean = false
    ) : ApplicationOnCardEvents()
}
