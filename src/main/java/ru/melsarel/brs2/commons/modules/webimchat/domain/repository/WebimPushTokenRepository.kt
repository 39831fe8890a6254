package ru.melsarel.brs2.commons.modules.webimchat.domain.repository

import rx.Completable
import rx.Single

interface WebimPushTokenRepository {
    fun getPushToken(): Single<String>
    fun clearPushToken(): Completable
}
