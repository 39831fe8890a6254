/*
 * Exposes SpendOperationsDb over SpendOperationsDao. Each call goes straight to the injected DAO
 * and nothing is cached or transformed, so behaviour, threading and persistence all come from the
 * DAO.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject
import ru.melsarel.brs2.api.SpendOperationsDb
import ru.melsarel.brs2.core_db.dao.SpendOperationsDao
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO

class SpendOperationsDbImpl @Inject constructor(
    private val spendOperationsDao: SpendOperationsDao
) : SpendOperationsDb {

    /**
     * The DAO's nullable result comes back as is, so callers must handle null.
     */
    override fun getSpendOperation(contractId: Int): SpendOperationsDBO? =
        spendOperationsDao.getSpendOperation(contractId)

    override fun addSpendOperation(spendOperationDBO: SpendOperationsDBO) {
        spendOperationsDao.addSpendOperations(spendOperationDBO)
    }

    override fun clear() {
        spendOperationsDao.clear()
    }
}
