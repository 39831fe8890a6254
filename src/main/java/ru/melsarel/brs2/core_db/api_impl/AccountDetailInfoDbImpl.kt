/*
 * Passes account detail records straight to the injected AccountDetailInfoDao for storing, lookup
 * by account id and wiping.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.AccountDetailInfoDb
import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao
import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO

class AccountDetailInfoDbImpl @Inject constructor(
    private val dao: AccountDetailInfoDao
) : AccountDetailInfoDb {
    override fun clear() {
        dao.clear()
    }

    override fun addAccountDetailInfoDBO(detail: AccountDetailInfoDBO) {
        dao.addAccountDetailInfoDBO(detail)
    }

    /**
     * Return type is inferred from the DAO method, so it follows whatever that signature declares.
     */
    override fun getAccountDetailInfoDBOById(accountId: Int) =
        dao.getAccountDetailInfoDBOById(accountId)
}
