package ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import rx.Single

/**
 * Cache of the promo category list: an expiry check, and save and load as Single.
 */
interface DiscountsAndGiftsDao {
    fun isExpired(): Boolean
    fun saveCategoryList(categories: List<PromoCategory>): Single<List<PromoCategory>>
    fun loadCategoryList(): Single<List<PromoCategory>>
}
