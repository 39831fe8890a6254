/*
 * Fetches a payment form by passing three optional identifiers unchanged to the repository and
 * returning its result as is.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetPaymentFormUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<GetPaymentFormUseCase.Params, FormModel>() {

    /**
     * Each id may be null; none is checked here, and the repository receives them as given.
     */
    data class Params(
        val categoryId: Int?,
        val receiverId: Int?,
        val templateId: Int?
    )

    override suspend fun run(params: Params): RequestResult<FormModel> =
        repository.getPaymentForm(params.categoryId, params.receiverId, params.templateId)

}
