/*
 * Delegates each domain repository call unchanged to ActivateTokenService, adding no caching,
 * threading or error mapping. The Single and Completable it returns are the service's own, so
 * their values and errors reach use cases exactly as the service emits them.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenService
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository

import rx.Completable
import rx.Single

class ActivateTokenRepositoryImpl(private val service: ActivateTokenService) : ActivateTokenRepository {
    override fun getToken(operationType: String): Single<String> {
        return service.getToken(operationType)
    }

    override fun requestOtpCode(operationType: String): Completable {
        return service.requestOtpCode(operationType)
    }

    override fun activateToken(token: String, otpCode: String): Completable {
        return service.activateToken(token, otpCode)
    }
}
