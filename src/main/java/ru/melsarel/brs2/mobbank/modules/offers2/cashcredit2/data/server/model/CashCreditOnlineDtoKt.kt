/*
 * Converts the offer DTO into a CashCreditOnline, throwing IllegalStateException through error()
 * when a required field is missing and substituting defaults for optional ones.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline

internal fun CashCreditOnlineDto.toDomain(): CashCreditOnline {
    val id = id ?: error("id is null")
    val title = title ?: error("title is null")
    val description = description ?: ""
    val minAmount = minAmount ?: error("minAmount is null")
    val maxAmount = maxAmount ?: error("maxAmount is null")
    val currency = currency ?: "RUR"
    val minPeriod = minPeriod ?: error("minPeriod is null")
    val maxPeriod = maxPeriod ?: error("maxPeriod is null")
    // The period list must be both present and non-empty; for example an empty list passes the
    // null check, but takeIf then yields null, so the second error is thrown.
    val allowedPeriodValues = (allowedPeriodValues
        ?: error("periodVariants is null")).takeIf { it.isNotEmpty() }
        ?: error("allowedPeriodValues is empty")
    // Copied into a fresh ArrayList because the domain model takes ArrayList rather than List.
    val allowedPeriodVariants = ArrayList<Int>()
    allowedPeriodVariants.addAll(allowedPeriodValues)
    val minInterestRate = interestRate ?: error("minInterestRate is null")
    val targetProductInfoDto = targetProduct ?: error("targetProductInfo is null")
    // The nested product is converted separately and becomes TargetProductInfo.NULL when its id is
    // blank.
    val targetProduct = targetProductInfoDto.toDomain()
    val email = email ?: ""
    val suggestedAmount = suggestedAmount
    val suggestedPeriod = suggestedPeriod

    return CashCreditOnline(
        id = id,
        title = title,
        description = description,
        minAmount = minAmount,
        maxAmount = maxAmount,
        currency = currency,
        minPeriod = minPeriod,
        maxPeriod = maxPeriod,
        periodVariants = allowedPeriodVariants,
        minInterestRate = minInterestRate,
        targetProductInfo = targetProduct,
        email = email,
        suggestedAmount = suggestedAmount,
        suggestedPeriod = suggestedPeriod
    )
}
