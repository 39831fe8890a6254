/*
 * Each emission runs the success callback, then has the view model show the success-result dialog.
 */
package com.example.feature_payment_by_accruals.feature.presenter

internal class UpdateAccrualResultCollector(
    private val onSuccess: () -> Unit,
    private val viewModel: C2GViewModel
) {
    fun emit(data: Unit) {
        onSuccess()
        viewModel.sendSuccessResultDialogEvent()
    }
}
