/*
 * Supplies a fixed list of transfer options for the payments feature, each pairing a string
 * resource title with a drawable icon. The list is built once, when the use case instance is
 * constructed. run wraps it in a flow that emits it a single time and then completes, so
 * collectors get a static snapshot with no loading or error states.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.TransferHardCodeModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

@Deprecated("Хардкодный use case для переводов")
class TransfersHardCodeUseCase @Inject constructor(): UseCaseFlow<List<TransferHardCodeModel>, Unit>() {

    /**
     * Entries reach collectors in the order written here. Four entries share the Simple type, and
     * ic_payment_sbp is used by both MeToMe and one Simple entry. Consumers therefore cannot tell
     * items apart by subtype or icon alone; only the title resource differs for every entry.
     */
    private val transfers = listOf(
        TransferHardCodeModel.BetweenAccounts(
            TextData.set(R.string.payments_transfers_between_accounts),
            R.drawable.ic_payment_beetween_accounts
        ),
        TransferHardCodeModel.ByPhone(
            TextData.set(R.string.payments_transfers_by_phone_number),
            R.drawable.ic_payment_by_phone_number
        ),
        TransferHardCodeModel.MeToMe(
            TextData.set(R.string.payments_transfers_request_amount),
            R.drawable.ic_payment_sbp
        ),
        TransferHardCodeModel.CardToCard(
            TextData.set(R.string.payments_transfers_by_card_number),
            R.drawable.ic_payment_by_card_number
        ),
        TransferHardCodeModel.ByRequisites(
            TextData.set(R.string.payments_transfers_by_requisite),
            R.drawable.ic_payment_by_requisites
        ),
        TransferHardCodeModel.ToJuridicalPerson(
            TextData.set(R.string.payments_transfers_for_juridical_person),
            R.drawable.ic_payment_juridical_person
        ),
        TransferHardCodeModel.Simple(
            TextData.set(R.string.payments_transfers_by_uin),
            R.drawable.ic_payment_by_uin
        ),
        TransferHardCodeModel.Abroad(
            TextData.set(R.string.payments_transfers_abroad),
            R.drawable.ic_payments_transfers_abroad
        ),
        TransferHardCodeModel.Simple(
            TextData.set(R.string.payments_transfers_abroad_sbp),
            R.drawable.ic_payment_sbp
        ),
        TransferHardCodeModel.Simple(
            TextData.set(R.string.payments_transfers_unistream),
            R.drawable.ic_payments_transfers_unistream
        ),
        TransferHardCodeModel.Simple(
            TextData.set(R.string.payments_transfers_by_account_number),
            R.drawable.ic_payment_by_account_number
        ),
    )

    /**
     * params is ignored, and each call returns a new cold flow over the same list instance, which
     * it emits once.
     */
    override suspend fun run(params: Unit): Flow<List<TransferHardCodeModel>> {
        return flowOf(transfers)
    }
}
