/*
 * Copies the four counters between the Realm object and the domain AccrualsCounter by position, so
 * field order must match in both constructors or counts get swapped.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter

fun AccrualsCounterData.toDomain() = AccrualsCounter(
    numberOfNewStateAccruals, numberOfNewContractorAccruals, numberOfNewGisZkhAccruals, numberOfNewSignRequests
)

fun AccrualsCounter.toData() = AccrualsCounterData(
    numberOfNewStateAccruals, numberOfNewContractorAccruals, numberOfNewGisZkhAccruals, numberOfNewSignRequests
)
