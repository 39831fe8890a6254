/*
 * Maps a GisZhk accrual DTO to the domain model without failing on missing data.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualStatus
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZhkAccrual

fun GisZhkAccrualDto.toDomain(): GisZhkAccrual {
    // Missing values get defaults: className becomes GisHousingServicesAccrual, strings become
    // empty and amount becomes 0. Currency is always RUR, the unnamed sixth argument is 0, and the
    // status code goes to AccrualStatus.getByCode even when it is null.
    return GisZhkAccrual(
        className = className ?: "GisHousingServicesAccrual",
        id = id.orEmpty(),
        contractorId = contractorId.orEmpty(),
        amount = amount ?: 0L,
        currency = "RUR",
        0,
        period = period.orEmpty(),
        address = address.orEmpty(),
        documentNumber = documentNumber.orEmpty(),
        name = name.orEmpty(),
        inn = inn.orEmpty(),
        status = AccrualStatus.getByCode(status)
    )
}
