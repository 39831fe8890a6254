/*
 * Forwards product bonus cashback availability records, keyed by contract id, to their DAO. Add,
 * get by id and delete are suspend functions and must be called from a coroutine, while clear() is
 * a plain blocking call.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb
import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao
import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO

class ProductBonusCashbackAvailabilityDbImpl @Inject constructor(
    private val productBonusCashbackAvailabilityDao: ProductBonusCashbackAvailabilityDao
) : ProductBonusCashbackAvailabilityDb {

    override suspend fun addProductWithBonusCashbackAvailability(
        bonusCashbackAvailability: ProductBonusCashbackAvailabilityDBO
    ) {
        productBonusCashbackAvailabilityDao.addProductWithBonusCashbackAvailability(bonusCashbackAvailability)
    }

    /**
     * Returns the DAO's nullable result unchanged, so the result is null when no record matches
     * contractId.
     */
    override suspend fun getProductWithBonusCashbackAvailabilityById(
        contractId: Int
    ): ProductBonusCashbackAvailabilityDBO? =
        productBonusCashbackAvailabilityDao.getProductWithBonusCashbackAvailabilityById(contractId)

    override suspend fun deleteProductWithBonusCashbackAvailability(contractId: Int) {
        productBonusCashbackAvailabilityDao.deleteProductWithBonusCashbackAvailability(contractId)
    }

    /**
     * clear() has an expression body, so it returns whatever the DAO's clear returns.
     */
    override fun clear() = productBonusCashbackAvailabilityDao.clear()

}
