/*
 * Storage contract for banners: save emits the saved list, and loadAll emits the stored one.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner

import rx.Single

interface BannersDao {

    fun save(banners: List<Banner>): Single<List<Banner>>

    fun loadAll(): Single<List<Banner>>
}
