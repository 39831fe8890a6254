package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

/**
 * Выполняет переход к переводу за границу через СБП.
 */
internal class TransferAbroadSbpCallback(
    private val viewModel: PaymentsListViewModel
) {
    /**
     * Navigation is left to the view model.
     */
    suspend fun invoke() {
        viewModel.navigateToTransferAbroadSbp()
    }
}
