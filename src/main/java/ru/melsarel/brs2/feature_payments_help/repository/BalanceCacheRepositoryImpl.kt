/*
 * Keeps a local cache of balances: per-product balances go through db and total balances through
 * totalBalanceDb. Each read maps stored rows to models with toData, and each write maps models to
 * database objects with toDBO.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BalancesForProductsDb
import ru.melsarel.brs2.api.ClientTotalBalanceDb
import ru.melsarel.brs2.feature_payments_help.domain.balance_cache.BalanceCacheRepository
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_payments_help.model.toDBO
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductModel

class BalanceCacheRepositoryImpl @Inject constructor(
    private val db: BalancesForProductsDb,
    private val totalBalanceDb: ClientTotalBalanceDb
) : BalanceCacheRepository {

    override suspend fun getSaveBalances(): List<BalanceCacheModel> {
        return db.all.map { it.toData() }
    }

    override suspend fun getSavedTotalBalances(): List<BalanceProductModel> {
        return totalBalanceDb.getBalances().map { it.toData() }
    }

    override suspend fun saveBalances(balances: List<BalanceCacheModel>) {
        // Items whose toDBO returns null are dropped, and stored rows are not cleared first, so
        // each call adds to what is already cached.
        db.addBalances(balances.mapNotNull { it.toDBO() })
    }

    override suspend fun saveTotalBalances(balances: List<BalanceProductModel>) {
        // Clearing before saving means the total-balance store holds only the latest list; an
        // empty list leaves it empty.
        totalBalanceDb.clear()
        totalBalanceDb.saveBalances(balances.map { it.toDBO() })
    }
}
