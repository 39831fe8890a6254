/*
 * Takes the new-id use case and the repository as constructor collaborators and keeps a logger
 * from the discounts channel, but declares no operations of its own.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

class GetPromoObjectsCounterValue(
    private val loadNewPromoObjectsIdList: LoadNewPromoObjectsIdList,
    private val repository: DiscountsAndGiftsRepository,
) {

    private val logger: Logger = LoggerFactory.discounts()

}
