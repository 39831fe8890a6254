/*
 * Immutable screen state for adding a dynamic subscription: toolbar texts, parameter fields, a
 * loading flag with its message, and the action button's text and enabled flag. Every change
 * returns a copy rather than mutating the instance.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.ui

import ru.elletix.feature_dynamic_subscription.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class AddingDynamicSubscriptionUiModel(
    val toolbarTitle: TextData,
    val toolbarSubtitle: TextData,
    val fields: List<VisibleParamsUiModel>,
    val isLoading: Boolean,
    val loadingText: TextData,
    val buttonText: TextData,
    val isEnableButton: Boolean
) {
    /**
     * Called without an argument, this resets the message to empty and overwrites any earlier
     * loading text.
     */
    fun startLoading(loadingText: TextData = TextData.empty) = copy(
        isLoading = true,
        loadingText = loadingText,
    )

    fun stopLoading() = copy(
        isLoading = false
    )

    companion object {
        // This is a getter, so each read builds a fresh instance, starting with no fields and the
        // button disabled.
        val default
            get() = AddingDynamicSubscriptionUiModel(
                toolbarTitle = R.string.dynamic_subscription.toTextData(),
                toolbarSubtitle = TextData.empty,
                fields = emptyList(),
                isLoading = false,
                loadingText = TextData.empty,
                buttonText = R.string.next_action.toTextData(),
                isEnableButton = false
            )
    }
}
