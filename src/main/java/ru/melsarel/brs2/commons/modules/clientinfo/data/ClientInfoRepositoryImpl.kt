/*
 * Loads the client's phone number from ClientInfoApi for ClientInfoRepository callers.
 */
package ru.melsarel.brs2.commons.modules.clientinfo.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.clientinfo.data.server.api.ClientInfoApi
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository
import rx.Single

class ClientInfoRepositoryImpl(private val api: ClientInfoApi) : ClientInfoRepository {
    /**
     * Anything checkForServerResultError throws fails the Single before map runs, and a null value
     * becomes an empty string.
     */
    override fun loadClientPhoneNumber(): Single<String> = api.loadClientPhone()
        .doOnSuccess { it.checkForServerResultError() }
        .map { it.value.orEmpty() }
}
