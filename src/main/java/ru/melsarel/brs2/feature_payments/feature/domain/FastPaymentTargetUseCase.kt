/*
 * Resolves a phone number into a fast-payment target by fetching the banks that can receive
 * payments for it. Only when one of those banks is flagged isBrs does it also fetch the client
 * record, so the result carries the phone with or without a client.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class FastPaymentTargetUseCase @Inject constructor(
    private val repository: PaymentsRepository,
) : UseCaseRequestResult<FastPaymentTargetModel, String>() {

    override suspend fun run(params: String): RequestResult<FastPaymentTargetModel> {
        return repository.getFastPaymentTargetBanks(params)
            .suspendFlatMap { it ->
                if (it.any { it.isBrs }) {
                    return@suspendFlatMap repository
                        .getFastPaymentTargetClientBrs(params)
                        .flatMap { RequestResult.Success(FastPaymentTargetModel(phone = params, client = it)) }
                } else {
                    return@suspendFlatMap RequestResult.Success(FastPaymentTargetModel(phone = params))
                }
        }

    }

}
