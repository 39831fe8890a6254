package ru.melsarel.brs2.commons.modules.webimchat.data.repository

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew
import ru.melsarel.brs2.commons.modules.webimchat.data.server.api.WebimAuthApi
import ru.melsarel.brs2.commons.modules.webimchat.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository
import rx.Completable
import rx.Single

class WebimAuthRepositoryImpl(
    private val dao: WebimDaoNew,
    private val api: WebimAuthApi,
) : WebimAuthRepository {

    override fun getWebimAuth(): Single<WebimAuth> {
        val stored = dao.loadAuth()
        if (stored != null && !stored.isExpired) return Single.just(stored)
        return api.getWebimAuth()
            .doOnSuccess { it.checkForServerResultError() }
            .map { it.toDomain() }
            .doOnSuccess { dao.saveAuth(it) }
    }

    override fun clearWebimAuth(): Completable = Completable.fromAction { dao.removeAuth() }
}
