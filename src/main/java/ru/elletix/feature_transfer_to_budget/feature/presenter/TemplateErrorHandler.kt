package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetEvents
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.melsarel.brs2.feature_template.utils.getTemplateErrorDialog
import ru.melsarel.brs2.rest_api.utils.ApiException

internal class TemplateErrorHandler(
    private val viewModel: TransferToBudgetViewModel,
    private val templateId: Int,
) {
    /**
     * #### Обработка ошибки получения шаблона
     *
     * Снимает признак загрузки в [TransferToBudgetState].
     * Показывает диалог ошибки получения шаблона, из которого можно удалить шаблон.
     * При закрытии диалога закрывает экран создания нового перевода.
     */
    suspend operator fun invoke(e: ApiException) {
        // The loading flag is cleared first so the dialog does not appear over a progress
        // indicator.
        viewModel.updateViewState {
            clearedState(it)
        }
        viewModel.sendEvent(
            TransferToBudgetEvents.Dialog(
                getTemplateErrorDialog(
                    templateId = templateId,
                    error = e,
                    negativeButtonActionWithDeprecated = {
                        viewModel.deleteTemplate(templateId)
                    },
                    negativeButtonActionDefault = {
                        viewModel.navigation.globalRouter.exit()
                    },
                )
            )
        )
    }

    /**
     * Возвращает [state] со снятым признаком загрузки
     */
    private fun clearedState(state: TransferToBudgetState): TransferToBudgetState {
        return state.copy(
            isLoading = false,
        )
    }
}
