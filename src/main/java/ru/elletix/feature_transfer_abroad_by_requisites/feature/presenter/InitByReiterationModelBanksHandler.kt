/*
 * Takes the loaded bank list for a repeated transfer, selects the bank whose bik matches the
 * model's bank, then fills the state from the model.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel

private class InitByReiterationModelBanksHandler(
    private val viewModel: AbroadTransferViewModel,
    private val transferModel: TransferByRequisitesReiterationModel
) : suspend (List<BankModel>) -> Unit {
    override suspend operator fun invoke(list: List<BankModel>) {
        // When no bank matches, selection is skipped but the state is still filled from the model.
        val bank = list.firstOrNull { it.bik == transferModel.bank?.bik }
        bank?.let(viewModel::selectBank)
        viewModel.updateStateByTransferByRequisitesReiterationModel(transferModel)
    }
}
