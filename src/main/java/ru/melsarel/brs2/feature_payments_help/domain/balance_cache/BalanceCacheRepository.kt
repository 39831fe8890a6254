/*
 * Declares suspend read and save operations for two cached lists: balance cache models, and total
 * balances held as balance product models.
 */
package ru.melsarel.brs2.feature_payments_help.domain.balance_cache

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductModel

interface BalanceCacheRepository {

    suspend fun getSaveBalances(): List<BalanceCacheModel>

    suspend fun saveBalances(balances: List<BalanceCacheModel>)

    suspend fun getSavedTotalBalances(): List<BalanceProductModel>

    suspend fun saveTotalBalances(balances: List<BalanceProductModel>)

}
