/*
 * Serves the password-reset flow by sending each request to BankNetwork and adapting the replies.
 * The three init methods differ only in which identifier goes with the phone number, and each
 * converts its reply to an OtpModel. Confirm converts its reply and records the client id in
 * PersonalDataDb. Change and cancel return the network result as it is.
 */
package ru.melsarel.brs2.feature_sign.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordRepository
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.toData
import ru.melsarel.brs2.feature_sign.model.response.toOtp
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map

class ResetPasswordRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val personalDb: PersonalDataDb
) : ResetPasswordRepository {
    override suspend fun resetPasswordInitCard(
        cardNumber: String,
        phoneNumber: String,
    ): RequestResult<OtpModel> {
        // Only the payload is converted, through toOtp. The RequestResult wrapper is carried
        // through by map.
        return network.resetPasswordInitCard(cardNumber, phoneNumber).map { it.toOtp() }
    }

    override suspend fun resetPasswordInitContract(
        contractNumber: String,
        phoneNumber: String,
    ): RequestResult<OtpModel> {
        return network.resetPasswordInitContract(contractNumber, phoneNumber).map { it.toOtp() }
    }

    override suspend fun resetPasswordInitLogin(
        login: String,
        phoneNumber: String
    ): RequestResult<OtpModel> {
        return network.resetPasswordInitLogin(login, phoneNumber).map { it.toOtp() }
    }

    override suspend fun resetPasswordConfirm(otpId: Int, otpValue: String): RequestResult<ResetPasswordInitModel> {
        // The converted reply goes to isSuccess, whose block saves clientId as a Long in
        // PersonalDataDb. Whatever isSuccess returns is what this method returns.
        return network.resetPasswordConfirm(otpId, otpValue).map { it.toData() }.isSuccess {
            personalDb.saveClientId(it.clientId.toLong())
        }
    }

    override suspend fun resetPasswordChange(
        password: String,
        actionId: Int,
        uuid: String,
    ): RequestResult<String> {
        // No mapping is done here, so callers receive the String payload exactly as BankNetwork
        // returns it.
        return network.resetPasswordChange(password, actionId, uuid)
    }

    override suspend fun resetPasswordCancel(actionId: Int): RequestResult<Unit> {
        return network.resetPasswordCancel(actionId)
    }
}
