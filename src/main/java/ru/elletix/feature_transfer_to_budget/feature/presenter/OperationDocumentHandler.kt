package ru.elletix.feature_transfer_to_budget.feature.presenter

import java.io.File

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState

/**
 * Обработчик результата скачивания чека.
 *
 * При наличии файла открывает PDF просмотрщик, иначе показывает сообщение об ошибке.
 *
 * @property viewModel ViewModel для управления состоянием и навигацией
 */
class OperationDocumentHandler(
    private val viewModel: TransferToBudgetViewModel
) {

    /**
     * Обрабатывает успешное скачивание чека.
     *
     * @param file Файл чека или null
     */
    operator fun invoke(file: File?) {
        // The loading flag is cleared first, for both outcomes. A null file means there is nothing
        // to open, so a toast with no text is shown instead of opening the viewer.
        viewModel.updateViewState { it.resetDocumentState() }
        if (file != null) {
            viewModel.navigateToPdfViewer(file)
        } else {
            viewModel.sendToast(null)
        }
    }

    /**
     * Сбрасывает признак загрузки.
     *
     * @receiver Текущее состояние
     * @return Обновлённое состояние
     */
    private fun TransferToBudgetState.resetDocumentState(): TransferToBudgetState = copy(
        isLoading = false
    )
}
