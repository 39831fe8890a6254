/*
 * Asks the repository to calculate credit payments for the given payment data and returns the list
 * of payment models unchanged.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2
import javax.inject.Inject

/**
 * Unlike GetCreditPaymentInfoUseCase, this class uses the V2 base, so the input type comes first
 * in the type parameters.
 */
class GetCreditPaymentCalculationUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseRequestResultV2<CreditPaymentData, List<CreditPaymentModel>>() {

    override suspend fun run(params: CreditPaymentData): RequestResult<List<CreditPaymentModel>> {
        return repository.getCreditPaymentCalculation(params)
    }
}
