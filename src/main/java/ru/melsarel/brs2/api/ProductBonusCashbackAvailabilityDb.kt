/*
 * Declares suspend storage for product bonus cashback records keyed by an Int contractId. A lookup
 * returns null for an unknown id, and only clear does not suspend.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO

interface ProductBonusCashbackAvailabilityDb {

    suspend fun addProductWithBonusCashbackAvailability(bonusCashbackAvailability: ProductBonusCashbackAvailabilityDBO)

    suspend fun getProductWithBonusCashbackAvailabilityById(contractId: Int): ProductBonusCashbackAvailabilityDBO?

    suspend fun deleteProductWithBonusCashbackAvailability(contractId: Int)

    fun clear()
}
