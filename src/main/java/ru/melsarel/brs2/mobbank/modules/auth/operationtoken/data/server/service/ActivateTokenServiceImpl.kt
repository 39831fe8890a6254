/*
 * Adapts ActivateTokenApi responses into domain types, passing each server response through
 * checkForServerResultError before anything else reads it.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api.ActivateTokenApi

import rx.Completable
import rx.Single

class ActivateTokenServiceImpl(private val activateTokenApi: ActivateTokenApi) : ActivateTokenService {
    override fun getToken(operationType: String): Single<String> {
        // The second map reads value from what checkForServerResultError returns, so the Single
        // emits only the token string.
        return activateTokenApi.getToken(operationType)
            .map { checkForServerResultError(it) }
            .map { it.value }
    }

    override fun requestOtpCode(operationType: String): Completable {
        return activateTokenApi.requestSms(operationType)
            .map { checkForServerResultError(it) }
            .toCompletable()
    }

    override fun activateToken(token: String, otpCode: String): Completable {
        return activateTokenApi.activateToken(token, otpCode)
            .map { checkForServerResultError(it) }
            .toCompletable()
    }
}
