/*
 * Events for the self-photo screen are a sealed class, so a when over them is exhaustive: a dialog
 * to show, a selected file with its request and result keys, or None.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class SelfPhotoEventsState {

    data class Dialog(
        val dialog: DialogData,
    ) : SelfPhotoEventsState()

    data class Success(val selectedFile: SelectedFile, val requestKey: String, val resultKey: String) : SelfPhotoEventsState()

    data object None: SelfPhotoEventsState()

}
