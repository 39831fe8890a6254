/*
 * Models the result of adding an external card as a closed set of states: loading, empty, success
 * holding the new ProductId, or failure holding a message.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.state

import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ExternalCard {
    object Loading: ExternalCard()
    object Empty : ExternalCard()
    data class AddExternalCardSuccess(val productId: ProductId): ExternalCard()
    data class AddExternalCardFailure(val message: EventData<TextData>): ExternalCard()
}
