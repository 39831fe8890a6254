/*
 * Holds one product's card, account and bank requisites, with every field nullable, so any of them
 * may be absent and readers must handle null.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model

data class BankProduct(
    val productType: String?,
    val contractId: Long?,
    val cardId: Long?,
    val cardNumber: String?,
    val paymentSystemString: String?,
    val productName: String?,
    val issuer: String?,
    val cardHolder: String?,
    val caption: String?,
    val accountNumber: String?,
    val bankName: String?,
    val bankAccount: String?,
    val bik: String?,
    val inn: String?,
    val kpp: String?,
    val receiverName: String?
)
