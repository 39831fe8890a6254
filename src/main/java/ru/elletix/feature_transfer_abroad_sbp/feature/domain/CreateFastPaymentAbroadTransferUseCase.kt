/*
 * Builds a RequestFastPaymentAbroadTransferCreate from the caller's transfer details and passes it
 * to TransferAbroadSbpRepository.createFastPaymentAbroad, returning that call's RequestResult
 * unchanged. Params maps one to one onto the request fields, and only the two ProductBalance
 * amounts are converted, through toAccountFundsDTO.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain

import javax.inject.Inject
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreate
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateFastPaymentAbroadTransferUseCase @Inject constructor(
    private val repository: TransferAbroadSbpRepository,
) : UseCaseRequestResultV2<CreateFastPaymentAbroadTransferUseCase.Params, FastPaymentAbroadTransferCreate>() {

    /**
     * Nothing is validated or caught here, so whatever RequestResult the repository gives back,
     * success or failure, is what the caller gets. A null amount or receiverAmount stays null in
     * the request because of the safe call, instead of being converted.
     */
    override suspend fun run(params: Params): RequestResult<FastPaymentAbroadTransferCreate> =
        repository.createFastPaymentAbroad(
            RequestFastPaymentAbroadTransferCreate(
                receiverId = params.receiverId,
                contractId = params.contractId,
                bankId = params.bankId,
                bankName = params.bankName,
                countryCode = params.countryCode,
                countryName = params.countryName,
                amount = params.amount?.toAccountFundsDTO(),
                paymentPurpose = params.paymentPurpose,
                receiverAmount = params.receiverAmount?.toAccountFundsDTO(),
                agreement = params.agreement
            )
        )

    /**
     * amount, receiverAmount and agreement are the only nullable fields, so callers may leave them
     * unset.
     */
    data class Params(
        val receiverId: String,
        val contractId: Int,
        val bankId: String,
        val bankName: String,
        val countryCode: String,
        val countryName: String,
        val amount: ProductBalance?,
        val paymentPurpose: String,
        val receiverAmount: ProductBalance?,
        val agreement: Boolean?
    )
}
