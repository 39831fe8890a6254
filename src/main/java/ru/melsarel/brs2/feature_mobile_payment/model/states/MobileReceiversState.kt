/*
 * States for loading payment receivers; only Success carries the ReceiverModel list, and Error
 * holds a plain message string.
 */
package ru.melsarel.brs2.feature_mobile_payment.model.states

import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel

sealed class MobileReceiversState{
    object Loading: MobileReceiversState()
    data class Success(val productsList: List<ReceiverModel>): MobileReceiversState()
    data class Error(val msg: String): MobileReceiversState()
}
