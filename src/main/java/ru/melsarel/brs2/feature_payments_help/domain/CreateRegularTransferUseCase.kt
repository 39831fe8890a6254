/*
 * Use case that creates a regular transfer task. It forwards the transfer request model to the
 * repository's createTransferTaskRegular and returns that RequestResult of Otp as is.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateRegularTransferUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<TransferTaskRequestModel, Otp>() {
    /**
     * Nothing is checked or transformed here, so the repository alone decides how the request is
     * handled.
     */
    override suspend fun run(params: TransferTaskRequestModel): RequestResult<Otp> {
        return repository.createTransferTaskRegular(params)
    }
}
