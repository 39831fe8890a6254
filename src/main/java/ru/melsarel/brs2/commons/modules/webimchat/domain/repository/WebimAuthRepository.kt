package ru.melsarel.brs2.commons.modules.webimchat.domain.repository

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import rx.Completable
import rx.Single

interface WebimAuthRepository {
    /** The stored auth while it has not expired, else a new one from the server (then stored). */
    fun getWebimAuth(): Single<WebimAuth>
    fun clearWebimAuth(): Completable
}
