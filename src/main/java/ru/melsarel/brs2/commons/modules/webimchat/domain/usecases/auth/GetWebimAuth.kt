package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository
import rx.Single

class GetWebimAuth(private val repository: WebimAuthRepository) {
    operator fun invoke(): Single<WebimAuth> = repository.getWebimAuth()
}
