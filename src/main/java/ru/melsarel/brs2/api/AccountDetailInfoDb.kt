/*
 * Stores account detail records and looks them up by integer account id; the lookup returns null
 * when no record matches.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO

interface AccountDetailInfoDb {
    fun addAccountDetailInfoDBO(detail: AccountDetailInfoDBO)

    fun getAccountDetailInfoDBOById(accountId: Int): AccountDetailInfoDBO?

    fun clear()
}
