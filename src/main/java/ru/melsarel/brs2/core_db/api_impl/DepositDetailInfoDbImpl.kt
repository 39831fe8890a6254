/*
 * Passes deposit detail records straight to the injected DepositDetailInfoDao for storing, lookup
 * by deposit id and wiping.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO

class DepositDetailInfoDbImpl @Inject constructor(
    private val dao: DepositDetailInfoDao
) : DepositDetailInfoDb {
    override fun clear() {
        dao.clear()
    }
    override fun addDepositDetailInfoDBO(detail: DepositDetailInfoDBO) {
        dao.addDepositDetailInfoDBO(detail)
    }

    /**
     * Return type is inferred from the DAO method, so it follows that signature.
     */
    override fun getDepositDetailInfoDBOById(depositId: Int) =
        dao.getDepositDetailInfoDBOById(depositId)
}
