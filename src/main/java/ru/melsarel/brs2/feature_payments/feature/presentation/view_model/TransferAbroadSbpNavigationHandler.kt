/*
 * Unit callback that only starts the view model's navigation to the abroad SBP transfer.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

internal class TransferAbroadSbpNavigationHandler(
    private val viewModel: PaymentsViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.navigateToTransferAbroadSbp()
    }
}
