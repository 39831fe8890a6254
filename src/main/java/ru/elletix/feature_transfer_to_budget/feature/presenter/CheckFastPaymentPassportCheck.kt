package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState

/**
 * Обработчик проверки паспорта для быстрого платежа.
 *
 * Сбрасывает признак загрузки и проверяет паспорт пользователя.
 *
 * @property viewModel ViewModel для управления состоянием
 */
class CheckFastPaymentPassportCheck(
    private val viewModel: TransferToBudgetViewModel
) {

    /**
     * Выполняет проверку паспорта.
     *
     * Сбрасывает признак загрузки и запускает проверку паспорта с последующей загрузкой данных плательщика.
     *
     * @param notUsed Не используется
     */
    operator fun invoke(notUsed: Unit) {
        // The loading flag is cleared before the passport check starts, so the screen does not
        // stay in a loading state while the check runs.
        viewModel.updateViewState { it.resetState() }
        // Payer info and subscription references are only requested from the completion callback,
        // that is, after the passport check has finished.
        viewModel.checkPassport.checkPassport(true, true) {
            viewModel.getPayerInfoAndSubscriptionsReferences()
        }
    }

    /**
     * Сбрасывает признак загрузки.
     *
     * @receiver Текущее состояние
     * @return Обновлённое состояние
     */
    private fun TransferToBudgetState.resetState(): TransferToBudgetState = copy(
        isLoading = false
    )
}
