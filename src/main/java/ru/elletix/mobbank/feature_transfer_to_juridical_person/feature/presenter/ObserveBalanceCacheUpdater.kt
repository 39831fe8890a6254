/*
 * Merges fresh account balances into the payment product list and the selected source, then
 * republishes both in the UI data state. Each product is matched by equalsId to the first balance
 * with its id. The selected source gets that balance when its id matches too.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.isNotNull

/**
 * Обновляет списки продуктов и исходный выбранный продукт при получении новых данных о балансах счетов.
 */
internal class ObserveBalanceCacheUpdater(
    private val viewModel: TransferToJuridicalPersonViewModel,
    private val balances: List<BalanceCacheModel>
) {
    suspend operator fun invoke() {
        val selectedSource = viewModel.getUiDataState().value.selectedSource
        // When isNotNull reports false, nothing is updated, not even the product list.
        if (selectedSource.isNotNull()) {
            var tempSelected = selectedSource
            viewModel.productListForPayment = viewModel.productListForPayment.map { product ->
                var tempProduct = product
                // A product with no matching balance passes through unchanged. If balances has
                // duplicate ids, only the first entry is used.
                balances.firstOrNull { balance ->
                    balance.productId.equalsId(product.productId)
                }?.let { cacheData ->
                    if (tempSelected?.productId?.equalsId(cacheData.productId) == true) {
                        tempSelected = tempSelected?.copy(productBalance = cacheData.balance)
                    }
                    tempProduct = product.copy(productBalance = cacheData.balance)
                }
                tempProduct
            }
            viewModel.updateUiDataState {
                copy(
                    sourcesModel = ProductSourcesModel(
                        viewModel.productListForPayment
                    ),
                    selectedSource = tempSelected
                )
            }
        }
    }
}
