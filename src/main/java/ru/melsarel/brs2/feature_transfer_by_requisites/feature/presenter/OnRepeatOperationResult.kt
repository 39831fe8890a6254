package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TBRScreens
import ru.melsarel.brs2.utils.general_models.mapper.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel

/**
 * Обработать событие завершения кнопки "Повторить" и перейти к новому экрану перевода по реквизитам.
 *
 * @param data Данные повторения операции.
 * @param isRegular Признак регулярного перевода.
 */
internal suspend fun TransferByRequisitesViewModel.onRepeatOperationResult(
    data: EventReiterationModel,
    isRegular: Boolean
) {
    // The loading flag is cleared before replaceScreen, because this screen is swapped out and no
    // later handler here clears it.
    updateUiState { it.copy(isLoading = false) }
    // Clearing showingResultInfo means the result of the previous operation is not shown again.
    showingResultInfo = null
    navigation.globalRouter.replaceScreen(
        TBRScreens.TransferByRequisitesScreen(
            data.toTransferByRequisitesReiterationModel(),
            isRegular = isRegular,
            toYourSelf = viewState.value.toYourSelf
        )
    )
}
