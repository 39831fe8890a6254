package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * No createPaymentData override, so repeating uses whatever the base class does.
 */
class FastPaymentMe2MeDocument : OperationDocument() {
    val destinationAccount: String? = null
    val maskedPhone: String? = null // замаскированный номер телефона по которому идет перевод
    val stateCaption: String? = null // состояние
}
