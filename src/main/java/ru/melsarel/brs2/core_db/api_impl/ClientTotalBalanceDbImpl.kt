/*
 * Saves, reads and clears the client's balance list by handing each call unchanged to the injected
 * ClientTotalBalanceDao.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.ClientTotalBalanceDb
import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao
import ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO

class ClientTotalBalanceDbImpl @Inject constructor(
    private val dao: ClientTotalBalanceDao
) : ClientTotalBalanceDb {

    override fun saveBalances(banners: List<BalanceProductDBO>) {
        dao.saveBalances(banners)
    }

    /**
     * Returns whatever list the DAO yields, with no filtering or copying here.
     */
    override fun getBalances(): List<BalanceProductDBO> {
        return dao.getBalances()
    }

    override fun clear() {
        dao.clear()
    }

}
