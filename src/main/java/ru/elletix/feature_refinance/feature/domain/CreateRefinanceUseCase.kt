/*
 * Builds a balance transfer request from Params and passes it to the repository, which returns an
 * OTP with additional data. Before the call, the target card number is normalised, each
 * ProductBalance is unwrapped to its amount, and the optional Calendar is converted with
 * toServerFormat.
 */
package ru.elletix.feature_refinance.feature.domain

import java.util.Calendar

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.toServerFormat
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class CreateRefinanceUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResultV2<CreateRefinanceUseCase.Params, OtpWithAdditionalDataV2>() {
    /**
     * beginDate and nonConditionFeeAmount default to null; when they are absent they reach the
     * repository as null, not as a substitute value.
     */
    data class Params(
        val cardId: Int,
        val targetCardNumber: String,
        val amount: ProductBalance,
        val targetCardLimit: ProductBalance,
        val beginDate: Calendar? = null,
        val nonConditionFeeAmount: ProductBalance? = null
    )

    override suspend fun run(params: Params): RequestResult<OtpWithAdditionalDataV2> =
        repository.createBalanceTransfer(
            cardId = params.cardId,
            targetCardNumber = params.targetCardNumber.trim().deleteWhiteSpaces(),
            amount = params.amount.amount,
            targetCardLimit = params.targetCardLimit.amount,
            beginDate = params.beginDate?.toServerFormat(),
            nonConditionFeeAmount = params.nonConditionFeeAmount?.amount
        )
}
