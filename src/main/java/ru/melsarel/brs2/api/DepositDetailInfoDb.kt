/*
 * Stores deposit detail records and looks them up by integer deposit id; the lookup returns null
 * when no record matches.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO

interface DepositDetailInfoDb {
    fun addDepositDetailInfoDBO(detail: DepositDetailInfoDBO)

    fun getDepositDetailInfoDBOById(depositId: Int): DepositDetailInfoDBO?

    fun clear()
}
