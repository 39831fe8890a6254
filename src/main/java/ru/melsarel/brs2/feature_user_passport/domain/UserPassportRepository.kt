/*
 * Declares the suspending passport calls, each of which wraps its outcome in a RequestResult
 * instead of returning a bare value.
 */
package ru.melsarel.brs2.feature_user_passport.domain

import ru.melsarel.brs2.feature_user_passport.model.PassportCreateModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateModel

interface UserPassportRepository {
    /**
     * Creating a passport yields an Otp rather than the stored passport.
     */
    suspend fun createUserPassport(request: PassportCreateModel): RequestResult<Otp>
    suspend fun getUserPassportState(passportState: String): RequestResult<String>
    /**
     * Unlike getUserPassportState, this takes no argument and returns a structured model.
     */
    suspend fun getUserPassportStatus(): RequestResult<PassportStateModel>
}
