/*
 * Starts a credit-history purchase: run hands the CreateCreditHistoryPurchaseParams to the
 * repository unchanged and returns its RequestResult of Otp, with the shared params type used
 * instead of a nested Params class.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_history.feature.model.other.CreateCreditHistoryPurchaseParams
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateCreditHistoryPurchaseUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<CreateCreditHistoryPurchaseParams, Otp>() {

    override suspend fun run(params: CreateCreditHistoryPurchaseParams) =
        repository.createCreditHistoryPurchase(params)

}
