/*
 * Supplies the banner list from two sources, the DAO first and the server second. The server
 * result is written back through the DAO, and what save emits is returned.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import com.squareup.picasso.Picasso

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner
import ru.melsarel.brs2.commons.modules.core.config.AppProperties

import rx.Observable
import rx.Single

class BannersDataManager(
    private val appProperties: AppProperties,
    private val bannersApi: BannersApi,
    val bannersDao: BannersDao,
    private val picasso: Picasso
) {

    /**
     * concat subscribes to the server Single only after the DAO result fails the check. The check
     * compares by identity, so only the exact NULL_LIST instance is skipped. If both sources emit
     * NULL_LIST, takeFirst emits nothing and toSingle fails.
     */
    fun loadBanners(): Single<List<Banner>> {
        return Single
            .concat(
                loadFromDb(),
                loadFromServer()
            )
            .takeFirst { it !== Banner.NULL_LIST }
            .toSingle()
    }

    private fun loadFromDb(): Single<List<Banner>> {
        return bannersDao.loadAll()
    }

    /**
     * Runs checkForServerResultError on the response, then flattens its items into one list,
     * treating null items as empty, and saves that list via the DAO.
     */
    private fun loadFromServer(): Single<List<Banner>> {
        return bannersApi.loadBanners()
            .doOnSuccess { it.checkForServerResultError() }
            .flatMapObservable { list -> Observable.from(list.items ?: emptyList()) }
            .toList()
            .toSingle()
            .flatMap { bannersDao.save(it) }
    }
}
