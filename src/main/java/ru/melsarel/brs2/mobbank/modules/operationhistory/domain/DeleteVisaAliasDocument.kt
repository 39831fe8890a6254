package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Same fields as the alias creation document, so both can be shown the same way.
 */
class DeleteVisaAliasDocument : NonTransactionalDocument() {
    val maskedPhone: String? = null // замаскированный номер телефона
    val maskedCardNumber: String? = null // замаскированный номер карты
    val productName: String? = null
}
