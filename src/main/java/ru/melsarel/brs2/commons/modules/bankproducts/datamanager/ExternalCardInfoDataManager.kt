/*
 * Fetches external card info for a partial card number as an Rx Single. The raw DTO first goes
 * through ExternalCardInfoDtoChecker and then ExternalCardInfoDtoToDomainMapper, so the check sees
 * the DTO before it becomes ExternalCardInfo.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi

import rx.Single

class ExternalCardInfoDataManager(private val externalCardInfoApi: ExternalCardInfoApi) {
    fun getExternalCardInfo(cardNumberPart: String): Single<ExternalCardInfo> =
        externalCardInfoApi.getExternalCardInfo(cardNumberPart)
            .map(ExternalCardInfoDtoChecker)
            .map(ExternalCardInfoDtoToDomainMapper)
}
