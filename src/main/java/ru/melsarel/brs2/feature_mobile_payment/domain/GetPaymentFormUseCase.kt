/*
 * Loads the payment form for a category and a receiver from the repository. Unlike the other use
 * cases, it extends UseCaseRequestResultV2, which takes its type arguments in the opposite order:
 * params first, then result.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetPaymentFormUseCase @Inject constructor(
    private val repository: MobilePaymentRepository
) : UseCaseRequestResultV2<GetPaymentFormUseCase.Params, FormModel>() {

    override suspend fun run(params: Params): RequestResult<FormModel> {
        return repository.getPaymentForm(params.categoryId, params.receiverId)
    }

    /**
     * A plain class, not a data class, so two Params with equal ids are not equal and have no
     * generated toString.
     */
    class Params(val categoryId: Int, val receiverId: Int)
}
