/*
 * Fetches the credit-history purchase form model; run takes no real input (Unit) and forwards the
 * repository's RequestResult without mapping it.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseFormModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCreditHistoryPurchaseFormUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<Unit, CreditHistoryPurchaseFormModel>() {

    override suspend fun run(params: Unit) = repository.getCreditHistoryPurchaseForm()
}
