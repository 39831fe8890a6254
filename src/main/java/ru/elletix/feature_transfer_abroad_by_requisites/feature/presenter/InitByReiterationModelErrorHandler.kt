/*
 * On a failed bank load for a repeated transfer, the error itself is dropped and the state is
 * filled from the repeat model as on success, with no bank selected here.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel

private class InitByReiterationModelErrorHandler(
    private val viewModel: AbroadTransferViewModel,
    private val transferModel: TransferByRequisitesReiterationModel
) : suspend (ApiException) -> Unit {
    override suspend operator fun invoke(e: ApiException) {
        viewModel.updateStateByTransferByRequisitesReiterationModel(transferModel)
    }
}
