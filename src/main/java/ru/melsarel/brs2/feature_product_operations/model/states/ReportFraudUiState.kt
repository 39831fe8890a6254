/*
 * Holds the immutable state of a two-step fraud report screen; the error text and button label are
 * computed in the class body, so each copy() recomputes them from the new field values.
 */
package ru.melsarel.brs2.feature_product_operations.model.states

import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

data class ReportFraudUiState(
    val isLoading: Boolean = false,
    val isFirstStep: Boolean = true,
    val cardBlockingTitle: TextData = TextData.empty,
    val cardBlockingText: TextData = TextData.empty,
    val productName: TextData = TextData.empty,
    val productType: TextData = TextData.empty,
    val productImage: ImageModel? = null,
    val buttonState: ButtonProgressModel = ButtonProgressModel(isEnabled = true),
    val needReference: Boolean = false,
    val clientMessageText: String = "",
    val showMessageError: Boolean = false,
) {
    /**
     * The error appears only when showMessageError is set and the message is shorter than the
     * minimum: 19 characters gives the error, 20 gives null.
     */
    val messageTextError = if (showMessageError && clientMessageText.length < MIN_MESSAGE_LENGTH) {
        TextData.set(R.string.enter_minimum_symbols, MIN_MESSAGE_LENGTH)
    } else {
        null
    }

    /**
     * The first step labels the button as next; any other step uses the submit-and-block label.
     */
    val actionButtonName = if (isFirstStep) {
        TextData.set(R.string.next_action)
    } else {
        TextData.set(R.string.action_submit_and_block_card)
    }

    companion object {
        const val MAX_MESSAGE_LENGTH = 1500
        const val MIN_MESSAGE_LENGTH = 20
    }
}
