/*
 * Fetches the next step of a dynamic payment from the repository. If a successful step has no
 * fields and no visible attribute, it repeats the request once with an empty field list and
 * returns that second result instead.
 */
package ru.melsarel.brs2.feature_dynamic_payments.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextRequestModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DynamicPaymentsNextUseCase @Inject constructor(
    private val repository: DynamicPaymentsRepository
) : UseCaseRequestResultV2<DynamicPaymentNextRequestModel, DynamicPaymentNextModel>() {
    override suspend fun run(params: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
        val res = repository.dynamicPaymentsNext(params)
        if (res is RequestResult.Success) {
            var visible = false
            // A null attribute list leaves visible false, and a single visible entry is enough to
            // keep this step.
            res.data.attributeResponses?.forEach {
                visible = visible || it.visible
            }
            if (!res.data.fields.isNullOrEmpty()) return res
            // Nothing to show on this step: request the next one without attributes
            if (!visible) {
                return repository.dynamicPaymentsNext(params.copy(fields = listOf()))
            }
        }
        return res
    }
}
