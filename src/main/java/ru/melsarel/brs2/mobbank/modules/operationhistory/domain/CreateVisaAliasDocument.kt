package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Holds only masked values for display, never a full phone or card number.
 */
class CreateVisaAliasDocument : NonTransactionalDocument() {
    val maskedPhone: String? = null // замаскированный номер телефона
    val maskedCardNumber: String? = null // замаскированный номер карты
    val productName: String? = null
}
