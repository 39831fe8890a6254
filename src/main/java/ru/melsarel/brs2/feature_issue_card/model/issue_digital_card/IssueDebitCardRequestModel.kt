/*
 * Holds a debit card issue request: product id, payment system and currency must be given, while
 * the Latin name, SMS, phone and email fields default to null.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_digital_card

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

data class IssueDebitCardRequestModel(
    val displayProductId: Int,
    val clientLatinInfo: ClientLatinInfoModel? = null,
    val paymentSystem: PaymentSystem,
    val currencyCode: CurrencyIsoCode,
    val activatedSmsService: Boolean? = null,
    val mobilePhone: String? = null,
    val subscribeEmailInfo: Boolean? = null,
    val email: String? = null
)
