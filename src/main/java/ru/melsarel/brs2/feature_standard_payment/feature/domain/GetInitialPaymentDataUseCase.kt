/*
 * Builds the starting data for a payment screen from two repository calls: the category name, then
 * the receivers of that category. The receiver list is read twice, once to pick the chosen
 * receiver and once to collect the payees.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetInitialPaymentDataUseCase @Inject constructor(
    val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<GetInitialPaymentDataUseCase.Params, InitPaymentData>() {
    override suspend fun run(params: Params): RequestResult<InitPaymentData> {
        // The receivers request is made inside the category's continuation, so a failed category
        // result never reaches it; the receiver result is then mapped into InitPaymentData.
        return repository.getPaymentCategoryName(params.categoryId).suspendFlatMap { category ->
            repository.getPaymentReceiver(params.categoryId).map { receivers ->
                InitPaymentData(
                    category,
                    receivers.firstOrNull { params.receiverId == it.receiverId },
                    receivers.filter { params.payees.contains(it.receiverId) }
                )
            }
        }
    }

    data class Params(
        val categoryId: Int,
        val receiverId: Int,
        val payees: List<Int>
    )
}
