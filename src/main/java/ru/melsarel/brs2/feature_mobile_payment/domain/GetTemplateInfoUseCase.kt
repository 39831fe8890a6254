/*
 * Loads a saved template's form for a category from the repository, returning the same FormModel
 * type as the payment-form use case.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetTemplateInfoUseCase @Inject constructor(
    private val repository: MobilePaymentRepository
): UseCaseRequestResult<FormModel, GetTemplateInfoUseCase.Params>() {

    override suspend fun run(params: Params): RequestResult<FormModel> {
        return repository.getTemplateInfo(params.categoryId, params.templateId)
    }

    /**
     * A data class, so instances with equal ids compare equal, unlike
     * GetPaymentFormUseCase.Params.
     */
    data class Params(val categoryId: Int, val templateId: Int)
}
