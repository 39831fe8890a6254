package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token

import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository
import rx.Completable

/**
 * Forgets the stored push token, so the next session asks the device for the current one.
 */
class ClearPushToken(private val repository: WebimPushTokenRepository) {
    operator fun invoke(): Completable = repository.clearPushToken()
}
