/*
 * Domain-side contract for the three token calls, which ActivateTokenRepositoryImpl forwards to
 * the service.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository

import rx.Completable
import rx.Single

interface ActivateTokenRepository {
    fun getToken(operationType: String): Single<String>

    fun requestOtpCode(operationType: String): Completable

    fun activateToken(token: String, otpCode: String): Completable
}
