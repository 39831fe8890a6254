/*
 * Sealed screen events: Dialog carries DialogData and an exitAfterCancel flag, false by default;
 * None means no event.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.model

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class ExternalCardDetailEvents {

    data class Dialog(val dialog: DialogData, val exitAfterCancel: Boolean = false) :
        ExternalCardDetailEvents()

    object None : ExternalCardDetailEvents()

}
