/*
 * Declares storage for one BankInfo: load reads it, and save stores it and yields a BankInfo.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo

import rx.Single

interface BankInfoDao {
    fun load(): Single<BankInfo>
    fun save(info: BankInfo): Single<BankInfo>
}
