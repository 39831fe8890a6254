/*
 * Maps server DTOs to non-null domain models, substituting a fixed default for each missing value.
 */
@file:JvmName("QPSStateDtoKt")

package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.model

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState

fun QPSBankInfoDto.toDomain() =
    QPSBankInfo(
        id = id ?: "",
        name = name ?: "",
        isHomeBank = isHomeBank ?: false,
        logo = logo ?: ""
    )

/**
 * An all-null DTO maps to a value equal to QPSState.NULL; isErrorObject is always false on this
 * path.
 */
fun QPSStateDto.toDomain() =
    QPSState(
        isPersonalAgreementSigned = isPersonalAgreementSigned ?: false,
        personalAgreementUrl = personalAgreementUrl ?: "",
        cardIdBlank = cardIdBlank ?: "",
        favoriteBank = favoriteBank?.toDomain() ?: QPSBankInfo.NULL,
        isErrorObject = false
    )
