/*
 * BannersDao that keeps nothing: save emits its input unchanged, and loadAll always emits an empty
 * list.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner

import rx.Single

class FakeBannersDao : BannersDao {
    override fun save(banners: List<Banner>): Single<List<Banner>> {
        return Single.just(banners)
    }

    override fun loadAll(): Single<List<Banner>> {
        return Single.just(emptyList())
    }
}
