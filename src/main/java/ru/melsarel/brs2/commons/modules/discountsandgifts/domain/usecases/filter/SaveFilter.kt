/*
 * Saves a promo-object filter through the repository, then emits that same filter so callers can
 * keep working with the saved value.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository

import rx.Single

class SaveFilter(
    private val repository: DiscountsAndGiftsRepository
) {
    operator fun invoke(filter: DiscountsAndGiftsFilter): Single<DiscountsAndGiftsFilter> {
        // If the save fails, the filter is never emitted and the error propagates.
        return repository
            .savePromoObjectsFilter(filter)
            .andThen(Single.just(filter))
    }
}
