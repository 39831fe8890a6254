/*
 * Maps the external card DTO to ExternalCardInfo. The raw payment-system code is kept as is, and
 * its title is looked up in the PaymentSystem enum.
 */
@file:JvmName("ExternalCardInfoKt")

package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem

fun ExternalCardInfoDto.toDomain(): ExternalCardInfo {
    return ExternalCardInfo(
        bankName = bankName,
        paymentSystemCode = paymentSystem,
        // An unknown payment system code leaves the title empty
        paymentSystem = try {
            // A null code is turned into an empty name, which valueOf rejects as well, so it also
            // ends up as a null title.
            PaymentSystem.valueOf(paymentSystem ?: "").title
        } catch (e: Exception) {
            null
        },
        iconId = iconId,
    )
}
