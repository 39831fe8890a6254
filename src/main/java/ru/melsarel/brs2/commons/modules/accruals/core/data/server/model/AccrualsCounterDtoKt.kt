/*
 * Maps the counter DTO to the domain AccrualsCounter and replaces each missing count with zero.
 * The status and error fields are not carried over.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter

fun AccrualsCounterDto.toDomain(): AccrualsCounter =
    AccrualsCounter(
        numberOfNewStateAccruals = this.numberOfNewStateAccruals ?: 0,
        numberOfNewContractorAccruals = this.numberOfNewContractorAccruals ?: 0,
        numberOfNewGisZkhAccruals = this.numberOfNewGisZkhAccruals ?: 0,
        numberOfNewSignRequests = this.numberOfNewSignRequests ?: 0
    )
