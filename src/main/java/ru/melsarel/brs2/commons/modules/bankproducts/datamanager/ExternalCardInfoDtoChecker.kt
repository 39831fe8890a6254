/*
 * Rx map function for ExternalCardInfoDto that applies checkForServerResultError and returns its
 * result; ExternalCardInfoDataManager runs it before converting the DTO to the domain type.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfoDto

import rx.functions.Func1

internal object ExternalCardInfoDtoChecker : Func1<ExternalCardInfoDto, ExternalCardInfoDto> {
    override fun call(dto: ExternalCardInfoDto): ExternalCardInfoDto {
        return dto.checkForServerResultError()
    }
}
