/*
 * Data-layer contract for fetching an operation token, requesting an OTP code and activating a
 * token with that code.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service

import rx.Completable
import rx.Single

interface ActivateTokenService {
    fun getToken(operationType: String): Single<String>

    fun requestOtpCode(operationType: String): Completable

    fun activateToken(token: String, otpCode: String): Completable
}
