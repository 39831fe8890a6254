/*
 * Converts an AccountOfferDto into the domain AccountOffer by replacing each null with a default:
 * empty strings, false flags, empty lists and RUR as the currency.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

import java.util.UUID

import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer

fun AccountOfferDto.toDomain(): AccountOffer {
    // A missing id gets a fresh random UUID, so converting the same id-less DTO twice yields two
    // different ids.
    return AccountOffer(
        id = id ?: UUID.randomUUID().toString(),
        title = title ?: "",
        link1 = link1 ?: "",
        description = description ?: "",
        currency = currency ?: "RUR",
        type = type ?: "",
        percentRate = percentRate ?: "",
        isRefillable = isRefillable ?: false,
        isWithdrawable = isWithdrawable ?: false,
        allowedSourceIdBlanks = allowedSourceIdBlanks?.items ?: emptyList(),
        stopIdCardTypes = stopIdCardTypes?.items ?: emptyList(),
    )
}
