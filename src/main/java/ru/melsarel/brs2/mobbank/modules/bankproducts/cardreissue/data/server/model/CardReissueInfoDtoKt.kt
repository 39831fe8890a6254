/*
 * Converts server card reissue info into the domain model: a missing idBlank throws
 * IllegalStateException, missing texts become empty strings, and fee, currency and comment form
 * one FeeValue.
 */
@file:JvmName("CardReissueInfoDtoKt")

package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.CardReissueInfo

fun CardReissueInfoDto.toDomain() : CardReissueInfo {
    // Pairs with a null or empty value are dropped before the !!, so [(a,"X"),(b,null)] gives
    // {a=X}, in server order.
    return CardReissueInfo(
        idBlank ?: throw IllegalStateException("idBlank is null"),
        cardTitle ?: "",
        tariffsLink ?: "",
        termsLink ?: "",
        reissueReasons?.filter { !it.value.isNullOrEmpty() }?.associateTo(LinkedHashMap()) { it.key to it.value!! } ?: LinkedHashMap(),
        deliveryMethods?.filter { !it.value.isNullOrEmpty() }?.associateTo(LinkedHashMap()) { it.key to it.value!! } ?: LinkedHashMap(),
        FeeValue(fee, feeCurrency, feeComment),
    )
}
