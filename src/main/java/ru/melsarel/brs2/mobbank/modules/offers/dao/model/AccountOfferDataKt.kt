/*
 * Converts account offers between the domain model and the Realm record. Scalar fields are copied
 * as they are, and the two list fields are flattened into "::"-joined strings and split back.
 */
@file:JvmName("AccountOfferDataKt")

package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer

/**
 * For example, a list of "A" and "B" is stored as "A::B", and an empty list is stored as an empty
 * string.
 */
fun AccountOffer.toData(): AccountOfferData {
    return AccountOfferData(
            id = id,
            title = title,
            link1 = link1,
            description = description,
            currency = currency,
            type = type,
            percentRate = percentRate,
            isRefillable = isRefillable,
            isWithdrawable = isWithdrawable,
            allowedSourceIdBlanks = allowedSourceIdBlanks.joinToString("::"),
            stopIdCardTypes = stopIdCardTypes.joinToString("::")
    )
}

/**
 * Empty pieces are dropped, so an empty stored string gives an empty list rather than one blank
 * entry, and "A::::B" gives A and B.
 */
fun AccountOfferData.toDomain(): AccountOffer {
    return AccountOffer(
            id = id,
            title = title,
            link1 = link1,
            description = description,
            currency = currency,
            type = type,
            percentRate = percentRate,
            isRefillable = isRefillable,
            isWithdrawable = isWithdrawable,
            allowedSourceIdBlanks = allowedSourceIdBlanks.split("::").filter { it.isNotEmpty() },
            stopIdCardTypes = stopIdCardTypes.split("::").filter { it.isNotEmpty() }
    )
}
