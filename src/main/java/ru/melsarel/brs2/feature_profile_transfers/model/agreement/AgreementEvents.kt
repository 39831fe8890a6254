/*
 * Agreement screen events: either a dialog with an optional cancel callback, or the None
 * placeholder.
 */
package ru.melsarel.brs2.feature_profile_transfers.model.agreement

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class AgreementEvents {
    data class Dialog(
        val dialogData: DialogData,
        val actionAfterCancel: (() -> Unit)?
    ) : AgreementEvents()

    object None : AgreementEvents()
}
