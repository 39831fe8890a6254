/*
 * Serves LastLoginInfo from the Realm cache while it is fresh, and otherwise fetches it from the
 * server and caches it.
 */
package ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao
import ru.melsarel.brs2.commons.modules.lastlogininfo.domain.LastLoginInfo
import ru.melsarel.brs2.commons.modules.lastlogininfo.server.LastLoginInfoApi
import rx.Single
import rx.schedulers.Schedulers

class LastLoginInfoDataManager(
    private var lastLoginInfoApi: LastLoginInfoApi,
    private var lastLoginInfoDao: LastLoginInfoDao
) {

    fun get(): Single<LastLoginInfo> {
        // concat subscribes to loadAndSave only after the cached Single yields NULL. first then
        // keeps the first non-NULL value, and it emits an error if neither source yields one.
        return Single.concat(lastLoginInfoDao.load(), loadAndSave())
            .subscribeOn(Schedulers.io())
            .first { it != LastLoginInfo.NULL }
            .toSingle()
    }

    private fun loadAndSave(): Single<LastLoginInfo> {
        return lastLoginInfoApi.getLastLoginInfo()
            .map { it.checkForServerResultError() }
            .flatMap { lastLoginInfoDao.save(it) }
    }
}
