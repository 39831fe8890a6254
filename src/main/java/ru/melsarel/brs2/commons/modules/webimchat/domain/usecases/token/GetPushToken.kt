package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token

import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository
import rx.Single

class GetPushToken(private val repository: WebimPushTokenRepository) {
    operator fun invoke(): Single<String> = repository.getPushToken()
}
