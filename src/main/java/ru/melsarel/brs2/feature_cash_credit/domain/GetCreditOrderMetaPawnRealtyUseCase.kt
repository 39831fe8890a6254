/*
 * Wraps the repository's pawn-realty credit-order meta request as a use case on the V2 base, whose
 * type parameters list the input type before the result type.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import ru.melsarel.brs2.feature_cash_credit.model.CreditOrderMetaModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

class GetCreditOrderMetaPawnRealtyUseCase @Inject constructor(
    private val repository: CashCreditRepository
) :
    UseCaseRequestResultV2<Unit, CreditOrderMetaModel>() {

    /**
     * Takes Unit because the pawn-realty meta request needs no input.
     */
    override suspend fun run(params: Unit): RequestResult<CreditOrderMetaModel> {
        // The repository result is returned unchanged, with no mapping.
        return repository.getCreditOrderMetaPawnRealty()
    }
}
