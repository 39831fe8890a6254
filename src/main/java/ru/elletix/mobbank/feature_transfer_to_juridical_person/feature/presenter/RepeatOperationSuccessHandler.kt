/*
 * Handles a successful repeat-operation request: stops loading, clears showingResultInfo, and
 * opens the transfer-by-requisites screen prefilled from the returned reiteration model.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.mapper.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel

internal class RepeatOperationSuccessHandler(
    private val viewModel: TransferToJuridicalPersonByQrViewModel,
    private val isRegular: Boolean
) {

    operator fun invoke(model: EventReiterationModel) {
        viewModel.updateUiDataState { it.clearState() }
        viewModel.showingResultInfo = null
        // Replaces the current screen on the global router instead of adding one on top. The
        // template id comes from the current UI model, paymentId is always null, and isRegular is
        // the flag given to the constructor.
        viewModel.navigate.getGlobalRouter().replaceScreen(
            Screens.TransferToJuridicalPersonScreen(
                reiterationData = model.toTransferByRequisitesReiterationModel(),
                templateId = viewModel.uiModel.templateDetail?.id,
                paymentId = null,
                isRegular = isRegular
            )
        )
    }

    private fun TransferToJuridicalPersonByQrViewState.clearState() = copy(
        isLoading = false
    )
}
