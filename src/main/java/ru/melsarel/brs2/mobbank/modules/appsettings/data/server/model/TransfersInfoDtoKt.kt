/*
 * Maps the transfer settings DTO to its domain model.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.data.server.model

import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.TransfersInfo

/**
 * Card ids are copied as they are, nulls included, and a null fastPaymentEnabled becomes
 * isQpsEnabled = false.
 */
fun TransfersInfoDto.toDomain() = TransfersInfo(
		favoriteCardIdBlank = favoriteCardIdBlank,
		visaAliasCardIdBlank = visaAliasCardIdBlank,
		fastPaymentCardIdBlank = fastPaymentCardIdBlank,
		isQpsEnabled = fastPaymentEnabled ?: false
)
