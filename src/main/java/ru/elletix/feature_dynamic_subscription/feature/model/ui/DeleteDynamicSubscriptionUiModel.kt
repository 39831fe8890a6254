/*
 * Immutable screen state for deleting a dynamic subscription: toolbar texts, the parameter fields
 * shown, and a loading flag with its message. Unlike the adding model, it carries no button state.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.ui

import ru.elletix.feature_dynamic_subscription.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class DeleteDynamicSubscriptionUiModel(
    val toolbarTitle: TextData,
    val toolbarSubtitle: TextData,
    val fields: List<VisibleParamsUiModel>,
    val isLoading: Boolean,
    val loadingText: TextData
) {
    fun startLoading(loadingText: TextData = TextData.empty) = copy(
        isLoading = true,
        loadingText = loadingText,
    )

    /**
     * This only clears the flag, so loadingText keeps its last value until the next startLoading
     * call replaces it.
     */
    fun stopLoading() = copy(
        isLoading = false
    )

    companion object {
        val default
            get() = DeleteDynamicSubscriptionUiModel(
                toolbarTitle = R.string.dynamic_subscription.toTextData(),
                toolbarSubtitle = TextData.empty,
                fields = emptyList(),
                isLoading = false,
                loadingText = TextData.empty
            )
    }
}
