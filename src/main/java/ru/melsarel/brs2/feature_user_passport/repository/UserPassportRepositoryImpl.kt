package ru.melsarel.brs2.feature_user_passport.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_user_passport.domain.UserPassportRepository
import ru.melsarel.brs2.feature_user_passport.model.PassportCreateModel
import ru.melsarel.brs2.feature_user_passport.model.toDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateModel

/**
 * Passport update requests go to BankNetwork; models are mapped to DTOs on the way out and back on
 * the way in, failures pass through unchanged.
 */
class UserPassportRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork
) : UserPassportRepository {

    override suspend fun createUserPassport(request: PassportCreateModel): RequestResult<Otp> =
        bankNetwork.createUserPassport(request.toDTO()).map { it.toData() }

    override suspend fun getUserPassportState(passportState: String): RequestResult<String> =
        bankNetwork.getUserPassportState(passportState)

    override suspend fun getUserPassportStatus(): RequestResult<PassportStateModel> =
        bankNetwork.getPassportState().map { it.passportState.toData() }
}
