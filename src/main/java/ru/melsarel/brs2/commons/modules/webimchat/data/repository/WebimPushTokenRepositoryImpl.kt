package ru.melsarel.brs2.commons.modules.webimchat.data.repository

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository
import rx.Completable
import rx.Single

class WebimPushTokenRepositoryImpl(
    private val dao: WebimDaoNew,
) : WebimPushTokenRepository {

    /** The stored token, else the device's FCM token (waited for, so call it off the main thread). */
    override fun getPushToken(): Single<String> = Single.fromCallable {
        dao.loadPushToken() ?: Tasks.await(FirebaseMessaging.getInstance().token).also { dao.savePushToken(it) }
    }

    override fun clearPushToken(): Completable = Completable.fromAction { dao.removePushToken() }
}
