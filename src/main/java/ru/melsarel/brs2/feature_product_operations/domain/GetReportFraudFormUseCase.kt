/*
 * Fetches the fraud appeal form for one card transaction, unpacking Params into the named
 * arguments of getAppealsFraudForm and returning its RequestResult as is.
 */
package ru.melsarel.brs2.feature_product_operations.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_product_operations.model.operations.AppealFraudFormModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetReportFraudFormUseCase @Inject constructor(
    private val repository: CardInfoRepository,
) : UseCaseRequestResultV2<GetReportFraudFormUseCase.Params, AppealFraudFormModel>() {

    /**
     * Groups the two keys into one value, since the base use case takes a single params object.
     */
    data class Params(
        val cardId: Int,
        val transactionId: String,
    )

    override suspend fun run(params: Params): RequestResult<AppealFraudFormModel> {
        return repository.getAppealsFraudForm(
            cardId = params.cardId,
            transactionId = params.transactionId
        )
    }

}
