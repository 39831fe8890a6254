/*
 * Loads the list of credit offers for the showcase through the repository, taking no input and
 * returning the repository's RequestResult as is.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreditShowcaseUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResultV2<Unit, List<CreditShowcaseModel>>() {
    override suspend fun run(params: Unit): RequestResult<List<CreditShowcaseModel>> {
        return repository.getCreditShowcase()

    }
}
