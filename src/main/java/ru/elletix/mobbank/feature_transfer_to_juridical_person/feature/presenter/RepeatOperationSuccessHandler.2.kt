package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.mapper.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel

/**
 * Обработчик успешного повторения операции перевода юридическому лицу.
 * Формирует модель повтора и выполняет переход на экран перевода, вызываемый повтором.
 *
 * @property viewModel [TransferToJuridicalPersonViewModel] для выполнения навигации.
 * @property isRegular Является ли операция регулярной.
 */
internal class RepeatOperationSuccessHandler(
    private val viewModel: TransferToJuridicalPersonViewModel,
    private val isRegular: Boolean
) {
    suspend operator fun invoke(eventReiterationModel: EventReiterationModel) {
        // Loading is cleared and the shown result reset before navigation, since this screen is
        // replaced and will not get another chance.
        viewModel.updateUiDataState { it.copy(isLoading = false) }
        viewModel.showingResultInfo = null
        val transferByRequisitesReiterationModel =
            eventReiterationModel.toTransferByRequisitesReiterationModel()
        // replaceScreen swaps the current screen instead of stacking a second transfer screen; the
        // template id is carried over and the third argument is left null.
        viewModel.navigate.globalRouter.replaceScreen(
            Screens.TransferToJuridicalPersonScreen(
                transferByRequisitesReiterationModel,
                viewModel.uiModel.templateDetail?.id,
                null,
                isRegularPayment = isRegular
            )
        )
    }
}
