/*
 * State of the self-photo screen; every field has a default, so the no-argument constructor gives
 * a state that is not loading and has no file selected.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile

data class SelfPhotoUiStateModel(
    val orderId: Int? = null,
    val isLoading: Boolean = false,
    val selectedFile: SelectedFile? = null,
    val orderType: OrderType? = null,
    val requestKey: String = "",
    val resultKey: String = ""
)
