/*
 * Loads the credit-history digest: run ignores its Unit params and returns the repository's
 * RequestResult unchanged, so callers pass Unit.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryDigestModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCreditHistoryDigestUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<Unit, CreditHistoryDigestModel>() {

    override suspend fun run(params: Unit) = repository.getCreditHistoryDigest()
}
