/*
 * Gets a conversion rate for a transfer amount from the repository. It picks one of two repository
 * calls by the params' bonus program type: a bonus conversion for MR and Imperia_R, and a currency
 * conversion for any other value.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.TransferConversationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferConversationUseCase @Inject constructor(
    private val repository: TransferBetweenAccountsRepository
) : UseCaseRequestResultV2<TransferConversationParams, ConversionRate>() {
    override suspend fun run(params: TransferConversationParams): RequestResult<ConversionRate> {

        // A null bonusProgramType matches neither value, so it takes the currency branch.
        if (params.bonusProgramType == BonusProgramType.MR || params.bonusProgramType == BonusProgramType.Imperia_R) {
            return repository.convertTransferBonus(
                params.amount,
                params.bonusProgramType
            )
        } else {
            // Zero-value fee in the currency of the side that differs from the amount's currency
            return repository.convertTransfer(
                source = params.amount,
                target = (if (params.amount.currency != params.source.currency) {
                    // For example, with the amount in USD, the source in RUB and the target in
                    // USD, the currencies differ, so the source's RUB is used.
                    params.source
                } else {
                    // If the amount is already in the source's currency, the target supplies the
                    // currency. copy then zeroes its amount, so only the currency is sent.
                    params.target
                }).copy(amount = 0.0)
            )
        }
    }
}
