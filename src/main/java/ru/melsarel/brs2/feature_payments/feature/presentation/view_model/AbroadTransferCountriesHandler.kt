/*
 * Stores each countries model it receives in the view model's operationsCountriesModel field,
 * replacing any earlier value; it emits no UI state.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel

internal class AbroadTransferCountriesHandler(
    private val viewModel: PaymentsViewModel
) : suspend (OperationsCountriesModel) -> Unit {

    override suspend fun invoke(model: OperationsCountriesModel) {
        viewModel.operationsCountriesModel = model
    }
}
