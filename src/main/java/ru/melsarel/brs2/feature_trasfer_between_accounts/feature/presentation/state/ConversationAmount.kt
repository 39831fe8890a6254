/*
 * Holds the state of the conversion rate for the transfer: loaded rate data, no rate, or loading.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate

sealed class ConversationAmount(){

    class Data(val data: ConversionRate): ConversationAmount()
    object Empty: ConversationAmount()
    object Loading: ConversationAmount()
}
