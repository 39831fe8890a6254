/*
 * Immutable screen state for the reference info view: loading flag, rows to show and send-button
 * visibility, changed only through copies.
 */
package ru.elletix.feature_refinance.feature.model.ui.refinance_reference

data class ReferenceInfoUiModel(
    val isLoading: Boolean,
    val infoList: List<ReferenceItemsUI>,
    val isShowSendButton: Boolean,

    ) {
    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)
    companion object {
        // A getter, so each read builds a fresh empty, idle, button-hidden state.
        val Default
            get() = ReferenceInfoUiModel(
                isLoading = false,
                infoList = listOf(),
                isShowSendButton = false
            )
    }
}
