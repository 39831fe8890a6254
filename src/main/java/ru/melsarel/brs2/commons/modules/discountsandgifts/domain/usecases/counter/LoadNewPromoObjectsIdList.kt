/*
 * Finds the ids of new promo objects under the saved filter. It first loads the filter, then asks
 * the repository for ids that match it.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter
import rx.Single

class LoadNewPromoObjectsIdList(
        private val repository: DiscountsAndGiftsRepository,
        private val loadFilter: LoadFilter,
) {

    fun invoke(): Single<List<String>> {
        // flatMap chains the two loads, so the id query only starts once the filter arrives. A
        // filter error ends the Single without querying ids. This method is not an operator, so
        // callers write invoke() explicitly.
        return loadFilter.invoke()
                .flatMap { filter ->
                    repository.loadNewPromoObjectIds(filter)
                }
    }
}
