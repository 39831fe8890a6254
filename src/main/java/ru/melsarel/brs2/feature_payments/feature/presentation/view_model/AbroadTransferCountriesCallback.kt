/*
 * Writes the received abroad-transfer countries model straight into the view model's
 * operationsCountriesModel, replacing any earlier value; the callback holds no state of its own.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel

/**
 * Сохраняет полученную модель стран для переводов за границу.
 */
internal class AbroadTransferCountriesCallback(
    private val viewModel: PaymentsListViewModel
) {
    suspend fun invoke(model: OperationsCountriesModel) {
        viewModel.operationsCountriesModel = model
    }
}
