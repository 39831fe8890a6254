/*
 * Lets callers request promo categories in a chosen sort order by forwarding the request directly
 * to the repository, with no caching or transformation.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.CategoryListSortBy
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import rx.Single

class LoadCategories(
        private val repository: DiscountsAndGiftsRepository,
) {

    /**
     * Returns the repository's Single as is, so its results and errors reach the caller unchanged.
     */
    operator fun invoke(sortBy: CategoryListSortBy): Single<List<PromoCategory>> {
        return repository.loadCategoryList(sortBy)
    }
}
