/*
 * Confirms the hidden-products operation with a one-time password. The OTP id and number from the
 * feature model are packed into a RequestOperationConfirm and sent through the repository. The
 * repository's result is returned as is.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ConfirmGetHiddenProducts @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResult<Any, OtpFeatureModel>() {
    override suspend fun run(params: OtpFeatureModel): RequestResult<Any> {
        return repository.confirmGetHiddenProducts(
            RequestOperationConfirm(params.otpId, params.otpNumber)
        )
    }

}
