/*
 * Implements BankInfoDao without storing anything: load and save each yield a new default
 * BankInfo, and save ignores its argument.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo

import rx.Single

class BankInfoFakeDao : BankInfoDao {
    override fun load(): Single<BankInfo> {
        return Single.fromCallable { BankInfo() }
    }

    override fun save(info: BankInfo): Single<BankInfo> {
        return Single.fromCallable { BankInfo() }
    }
}
