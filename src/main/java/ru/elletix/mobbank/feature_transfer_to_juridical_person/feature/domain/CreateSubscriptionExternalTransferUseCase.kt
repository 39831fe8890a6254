/*
 * Forwards the Params of a subscription payment to
 * ExternalTransferRepository.createSubscriptionExternalTransfer and returns its Otp result
 * unchanged. Nothing is converted or checked on the way.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateSubscriptionExternalTransferUseCase @Inject constructor(
    private val repository: ExternalTransferRepository
) : UseCaseRequestResultV2<CreateSubscriptionExternalTransferUseCase.Params, Otp>() {
    data class Params(
        val accrualId: Long,
        val fee: ProductBalance,
        val address: String,
        val period: String,
        val source: ProductId,
        val documentNumber: String,
        val bankId: Long
    )

    override suspend fun run(params: Params): RequestResult<Otp> {
        /**
         * The arguments are passed by position. The three String values (address, period,
         * documentNumber) are told apart only by their order, so keep the order in step with the
         * repository method.
         */
        return repository.createSubscriptionExternalTransfer(
            params.accrualId,
            params.fee,
            params.address,
            params.period,
            params.source,
            params.documentNumber,
            params.bankId
        )
    }
}
