/*
 * Loads the short list of promo categories for the given view mode from the repository. A failure
 * is logged with this class's tag and then still reaches the subscriber, because doOnError does
 * not consume it.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadShortPromoCategoryList(
    private val repository: Discounts2020Repository
) {
    operator fun invoke(viewMode: PromoObjectsViewMode): Single<List<PromoCategory>> =
        repository.loadShortCategoryList(viewMode)
            .doOnError { Timber.e(it, "LoadShortPromoCategoryList") }
}
