/*
 * Fetches the full category list for the given object kinds from the repository. A failure is
 * logged under the class name and re-emitted, so callers such as the combined loader still see the
 * error.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadFullPromoCategoryList(
        private val repository: Discounts2020Repository
) {
    operator fun invoke(objectKinds: List<PromoObjectKind>): Single<List<PromoCategory>> {
        return repository
                .loadFullCategoryList3(objectKinds)
                .doOnError { Timber.e(it, "LoadFullPromoCategoryList") }
    }
}
