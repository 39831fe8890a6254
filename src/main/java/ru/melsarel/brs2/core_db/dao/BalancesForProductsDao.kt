/*
 * Caches per-product balances through Room: rows are inserted singly or in bulk with
 * replace-on-conflict, found or deleted by contractId and cardId, filtered by productType,
 * updated, or cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO

@Dao
interface BalancesForProductsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBalance(balance: BalancesForProductsDBO)

    /**
     * IFNULL turns a null cardId into -100, so it matches only rows stored with cardId -100; a
     * null contractId matches nothing, as SQL equality with NULL is never true.
     */
    @Query("DELETE FROM balances_for_products WHERE contractId = :contractId AND cardId = IFNULL(:cardId, -100)")
    fun deleteBalance(contractId: Int?, cardId: Int?)

    /**
     * Same matching as deleteBalance; LIMIT 1 keeps one row if several match.
     */
    @Query("SELECT * FROM balances_for_products WHERE contractId = :contractId AND cardId = IFNULL(:cardId, -100) LIMIT 1")
    fun getBalanceByProductId(contractId: Int?, cardId: Int?): BalancesForProductsDBO?

    @Query("DELETE FROM balances_for_products")
    fun clear()

    @Update
    fun updateBalance(balance: BalancesForProductsDBO)

    @Query("SELECT * FROM balances_for_products")
    fun getAll(): List<BalancesForProductsDBO>

    @Query("SELECT * FROM balances_for_products WHERE productType = :productType")
    fun getBalancesByType(productType: String): List<BalancesForProductsDBO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBalances(balances: List<BalancesForProductsDBO>)

}
