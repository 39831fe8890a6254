/*
 * Fetches credit-order meta through the repository, choosing one of two overloads depending on
 * whether an integer is given.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class GetCreditOrderMetaUseCase @Inject constructor(
    private val repository: CashCreditRepository
) :
    UseCaseRequestResult<CreditOrderMetaModel, Int?>() {

    override suspend fun run(params: Int?): RequestResult<CreditOrderMetaModel> {
        // A non-null value such as 5 calls getCreditOrderMeta(5), while null calls the overload
        // that takes no argument.
        return params?.let { repository.getCreditOrderMeta(it) } ?: repository.getCreditOrderMeta()
    }
}
