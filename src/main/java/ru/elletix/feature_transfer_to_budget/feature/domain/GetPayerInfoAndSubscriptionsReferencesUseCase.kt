/*
 * Merges payer info and subscription references into one flow and, when a bik is given, adds the
 * bank whose bik matches it. run picks the path by that bik: without it two repository flows are
 * zipped, with it three are combined.
 */
package ru.elletix.feature_transfer_to_budget.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.zip
import ru.elletix.feature_transfer_to_budget.feature.model.AccrualsReferences
import ru.elletix.feature_transfer_to_budget.feature.model.PayerInfo
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepository
import ru.melsarel.brs2.rest_api.toFlow
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class GetPayerInfoAndSubscriptionsReferencesUseCase @Inject constructor(
    private val repository: TransferToBudgetRepository
) : UseCaseFlowV2<GetPayerInfoAndSubscriptionsReferencesUseCase.Params, GetPayerInfoAndSubscriptionsReferencesUseCase.CompositePayerInfo>() {
    /**
     * A null bik skips the bank lookup, so bank stays null.
     */
    data class Params(
        val bik: String? = null
    )

    data class CompositePayerInfo(
        val info: PayerInfo,
        val references: AccrualsReferences,
        val bank: BankModel? = null
    )

    override suspend fun run(params: Params): Flow<CompositePayerInfo> {
        val bik = params.bik
        return if (bik == null) {
            val info = repository.getPayerInfo().toFlow()
            val references = repository.getSusbcriptionsReferences().toFlow()
            // zip emits one result per pair of values in order and stops when either flow ends.
            info.zip(references) { t1, t2 ->
                CompositePayerInfo(t1, t2)
            }
        } else {
            val info = repository.getPayerInfo().toFlow()
            val references = repository.getSusbcriptionsReferences().toFlow()
            val externalBanks = repository.getExternalBanks(bik).toFlow()
            // combine emits once all three have emitted, then on each new value, using the latest
            // values of the others.
            combine(info, references, externalBanks) { t1, t2, t3 ->
                val bank = t3.firstOrNull { bankModel ->
                    bankModel.bik == bik
                }
                CompositePayerInfo(t1, t2, bank)
            }
        }
    }
}
