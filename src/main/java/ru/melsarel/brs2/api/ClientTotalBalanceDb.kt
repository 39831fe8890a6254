/*
 * Saves, reads back and clears the client's list of product balances.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO

interface ClientTotalBalanceDb {
    fun saveBalances(banners: List<BalanceProductDBO>)

    fun getBalances(): List<BalanceProductDBO>

    fun clear()

}
