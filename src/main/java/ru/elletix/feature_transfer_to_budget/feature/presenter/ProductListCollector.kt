package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal class ProductListCollector(
    private val viewModel: TransferToBudgetViewModel,
) {
    /**
     * #### Применение списка продуктов
     *
     * Подставляет в состояние [TransferToBudgetState] полученный [list] продуктов.
     * При наличии данных повтора выбирает в качестве источника перевода продукт из состояния,
     * соответствующий этим данным, или первый продукт состояния.
     * Иначе выбирает первый продукт из [list].
     */
    suspend operator fun invoke(list: List<ProductModel.Product>) {
        viewModel.updateViewState {
            selectedSourcesState(list, it)
        }
        // With reiteration data, the source is taken from the state just updated above, not from
        // list. It matches on contractId, and a null contractId never matches.
        viewModel.reiterationData?.let { template ->
            (viewModel.viewState.value.sourcesModel.sources?.find { product ->
                product.productId.contractId != null &&
                        template.source?.contractId == product.productId.contractId
            } ?: viewModel.viewState.value.sourcesModel.sources?.firstOrNull())?.let {
                viewModel.setSelectedSource(it)
                // Returning here keeps the fallback below from overriding the source chosen for
                // the template.
                return
            }
        }
        // On an empty list, no source is selected.
        list.firstOrNull()?.let {
            viewModel.setSelectedSource(it)
        }
    }

    /**
     * Возвращает [state] с установленными [list] продуктами
     */
    private fun selectedSourcesState(
        list: List<ProductModel.Product>,
        state: TransferToBudgetState
    ): TransferToBudgetState {
        return state.copy(
            sourcesModel = state.sourcesModel.copy(list, false)
        )
    }
}
