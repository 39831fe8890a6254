/*
 * Confirms a credit-history purchase with a one-time code: run passes the id and entered value
 * from Params straight to the repository and returns its RequestResult unchanged.
 */
package ru.elletix.feature_credit_history.feature.domain

import javax.inject.Inject

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseConfirmModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmCreditHistoryPurchaseUseCase @Inject constructor(
    private val repository: CreditHistoryRepository
) : UseCaseRequestResultV2<ConfirmCreditHistoryPurchaseUseCase.Params, CreditHistoryPurchaseConfirmModel>() {

    override suspend fun run(params: Params) =
        repository.confirmCreditHistoryPurchase(otpId = params.otpId, otpValue = params.otpValue)

    /**
     * Both values are forwarded as they are; nothing here checks that otpValue is non-empty.
     */
    data class Params(
        val otpId: Int,
        val otpValue: String
    )
}
