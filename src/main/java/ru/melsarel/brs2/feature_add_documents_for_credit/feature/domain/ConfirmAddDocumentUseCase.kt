/*
 * Confirms an add-documents request by passing the OTP model to the repository's credit or
 * credit-card confirm method, chosen by the order type. The String result is returned as it comes.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmAddDocumentUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository,
) : UseCaseRequestResultV2<ConfirmAddDocumentUseCase.Params, String>() {

    /**
     * The field is spelled otmModel; it carries the OtpFeatureModel straight through to the
     * repository without changes.
     */
    data class Params(val otmModel: OtpFeatureModel, val type: OrderType)

    override suspend fun run(params: Params): RequestResult<String> = when (params.type) {
        OrderType.CREDIT -> repository.confirmAddDocumentForCredit(params.otmModel)
        OrderType.CREDIT_CARD -> repository.confirmAddDocumentForCreditCard(params.otmModel)
    }

}
