/*
 * Stores a loaded list of source products in the view state and turns its loading flag off. It
 * then makes sure the selected source is one of the loaded products.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionUiModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel.Product

internal class LoadProductSourceListHandler(
    private val viewModel: DepositSelectionViewModel
) {
    suspend operator fun invoke(list: List<Product>) {
        viewModel.updateViewState {
            it.withSources(list)
        }
        // If nothing is selected, or the selection is not in the new list (contains compares with
        // equals), the first product becomes selected without validation. An empty list leaves the
        // selection unchanged.
        if (viewModel.viewStateValue.selectedSource == null || list.contains(viewModel.viewStateValue.selectedSource)
                .not()
        )
            list.firstOrNull()?.let { set ->
                viewModel.setSelectedSource(
                    set,
                    needValidation = false
                )
            }
    }

    private fun DepositSelectionUiModel.withSources(list: List<Product>) =
        copy(
            sourcesModel = sourcesModel.copy(
                sources = list,
                isLoading = false,
            )
        )
}
