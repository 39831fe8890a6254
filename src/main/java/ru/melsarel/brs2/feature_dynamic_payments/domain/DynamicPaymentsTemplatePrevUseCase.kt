/*
 * Loads the previous template step through the repository and, on success, may swap the answer for
 * a second call that sends the same params with an empty fields list. The second call happens only
 * when no attribute is visible and the response's fields are null or empty. Every other success,
 * and every non-success, is returned unchanged.
 */
package ru.melsarel.brs2.feature_dynamic_payments.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextModel
import ru.melsarel.brs2.feature_dynamic_payments.model.DynamicPaymentNextRequestModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DynamicPaymentsTemplatePrevUseCase @Inject constructor(
    private val repository: DynamicPaymentsRepository
) :
    UseCaseRequestResultV2<DynamicPaymentNextRequestModel, DynamicPaymentNextModel>() {
    override suspend fun run(params: DynamicPaymentNextRequestModel): RequestResult<DynamicPaymentNextModel> {
        val response = repository.dynamicPaymentsTemplatePrev(request = params)
        return when (response) {
            is RequestResult.Success -> {
                // Stays false when attributeResponses is null or empty. A single visible entry is
                // enough to keep the first response.
                var needRequest = false
                response.data.attributeResponses?.forEach {
                    if (it.visible) {
                        needRequest = true
                    }
                }
                // With no fields and no visible attributes, repeat the request without provider data
                response.data.fields?.let { fields ->
                    if (fields.isEmpty() && !needRequest) {
                        // This result is returned as is, even when it is not a Success, and it is
                        // not checked again, so there are at most two repository calls.
                        repository.dynamicPaymentsTemplatePrev(
                            request = params.copy(
                                fields = emptyList()
                            )
                        )
                    } else {
                        response
                    }
                } ?: run {
                    // Null fields follow the same rule as an empty list.
                    if (!needRequest) {
                        repository.dynamicPaymentsTemplatePrev(
                            request = params.copy(
                                fields = emptyList()
                            )
                        )
                    } else {
                        response
                    }
                }
            }

            else -> response
        }
    }
}
