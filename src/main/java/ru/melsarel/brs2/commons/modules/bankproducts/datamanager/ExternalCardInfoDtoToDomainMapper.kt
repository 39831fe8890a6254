package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfoDto
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.toDomain

import rx.functions.Func1

internal object ExternalCardInfoDtoToDomainMapper : Func1<ExternalCardInfoDto, ExternalCardInfo> {
    override fun call(dto: ExternalCardInfoDto): ExternalCardInfo = dto.toDomain()
}
