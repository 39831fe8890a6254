/*
 * Creates a payment template and returns the repository's Otp result, choosing the dynamic-payment
 * or the regular repository method by a flag.
 */
package ru.melsarel.brs2.feature_template.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateTemplateUseCase @Inject constructor(private val repository: TemplateRepository) : UseCaseRequestResultV2<CreateTemplateUseCase.Params, Otp>() {

    data class Params(
        val actionId: Long,
        val name: String,
        val isDynamicPayment: Boolean,
        val amount: ProductBalance?
    )

    /**
     * Only isDynamicPayment selects the path. actionId, name and a possibly null amount pass
     * through unchanged, and the RequestResult is returned as is, with no error handling here. For
     * example, Params(5, "Rent", true, null) calls createTemplateForDynamicPayment(5, "Rent",
     * null).
     */
    override suspend fun run(params: Params): RequestResult<Otp> {
        return if (params.isDynamicPayment)
            repository.createTemplateForDynamicPayment(
                actionId = params.actionId,
                name = params.name,
                amount = params.amount
            )
        else
            repository.createTemplate(
                actionId = params.actionId,
                name = params.name,
                amount = params.amount
            )
    }
}
