/*
 * Exposes loading of the saved promo-object filter as a callable use case that forwards to the
 * repository and logs once per instance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Single

class LoadFilter(
    private val repository: DiscountsAndGiftsRepository
) {
    private val logger: Logger = LoggerFactory.discounts()

    init {
        logger.d("LoadFilter CREATE")
    }

    /**
     * Repository errors reach the caller unchanged.
     */
    operator fun invoke(): Single<DiscountsAndGiftsFilter> {
        return repository
            .loadPromoObjectsFilter()
    }
}
