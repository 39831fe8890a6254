/*
 * Adapts the BankNetwork authentication calls into the sign-in domain models by transforming each
 * network result with RequestResult.map. The login and phone-with-password flows also write the
 * entered credentials onto the result model and save the returned client id to the local
 * personal-data store while mapping. The phone flow runs in two steps: authPhone yields an
 * OtpModel, and authPhoneConfirm takes an operation id and the code.
 */
package ru.melsarel.brs2.feature_sign.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.feature_sign.domain.AuthRepository
import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.feature_sign.model.response.toData
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.utils.isNull

class AuthRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val db: DatabaseApi
): AuthRepository {
    override suspend fun authByLogin(
        login: String,
        password: String,
        otpId: Int?,
        otpValue: String?
    ): RequestResult<ResponseAuthModel> {
        // A ConfirmationDTO is built only when both otpId and otpValue are present, so the !!
        // assertions below hold. If either is null, for example on a first attempt with no code,
        // the login is sent without confirmation.
        val smsCode = if (otpId.isNull() or otpValue.isNull()) null
        else ConfirmationDTO(otpId = otpId!!, otpValue = otpValue!!)
        val response = network.login(login, password, smsCode).map {
            // A non-null otp in the response means a one-time code is still required, so the
            // result is an OtpModel and nothing is saved. Otherwise the account data is kept and
            // the client id is stored.
            val data = if (it.otp.isNull()) {
                val smsData = it.toData()
                smsData.copy(login = login, temporaryPassword = password).also {
                    // A missing client id is saved as -1.
                    db.presonalDataDb.saveClientId(it.clientId ?: -1)
                }
            } else {
                it.otp!!.toOtp()
            }
            return@map data
        }
        return response
    }

    override suspend fun authPhone(
        phone: String
    ): RequestResult<OtpModel> {
        return network.authPhone(phone).map {
            it.toOtp()
        }
    }

    override suspend fun authPhoneConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<AuthPhoneFromOTPModel> {
        return network.authPhoneConfirm(
            operationId, otpValue
        ).map {
            it.toData()
        }
    }

    override suspend fun authPhoneWithPassword(phone: String, password: String, token: String?): RequestResult<AuthLoginAndPhoneModel> {
        return network.authPhoneWithPassword(phone, password, token).map {
            // The phone number is used as the login here. As in authByLogin, a null client id is
            // saved as -1.
            it.toData().copy(login = phone, temporaryPassword = password).apply {
                db.presonalDataDb.saveClientId(clientId ?: -1)
            }
        }
    }

    override suspend fun bindDevice(): RequestResult<Unit> {
        return network.bindDevice()
    }

    override suspend fun clearDB() {
        // Runs the local database clearing on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            db.clearDB().clear()
        }
    }
}
