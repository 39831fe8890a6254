/*
 * One-off screen events: an error dialog to show, or no event at all.
 */
package com.example.feature_document_list.feature.model

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class UiEvents {

    data class Dialog(
        val dialogData: DialogData,
        val isExitOnCancelClick: Boolean = false
    ) : UiEvents()

    object None : UiEvents()
}
