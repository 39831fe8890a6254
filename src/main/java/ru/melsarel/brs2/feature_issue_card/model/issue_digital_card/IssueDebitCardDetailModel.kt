/*
 * Immutable card detail record of ten non-null strings plus an image; equality and copy cover all
 * eleven fields.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_digital_card

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class IssueDebitCardDetailModel(
    val productName: String,
    val paymentSystem: String,
    val paymentSystemName: String,
    val currency: String,
    val currencyName: String,
    val tariffName: String,
    val operationDate: String,
    val image: ImageModel?,
    val contractNumber: String,
    val accountNumber: String,
    val cardNumber: String
)
