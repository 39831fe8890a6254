package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.isNotNull

/**
 * Обрабатывает результат загрузки списка продуктов для target.
 *
 * @property viewModel Экземпляр [TransferBetweenAccountsViewModel], используемый для обновления состояния UI.
 * @property targetContractId ID контракта, выбранного в target (если есть).
 * @property targetCardNumber Номер карты, выбранной в target (если есть).
 * @property needLoading Флаг, передаваемый при выборе продукта target.
 */
internal class ProductTargetListCollector(
    private val viewModel: TransferBetweenAccountsViewModel,
    private val targetContractId: Int?,
    private val targetCardNumber: String?,
    private val needLoading: Boolean,
) {
    /**
     * Unlike the source collector, the list is stored even when empty, so an empty result clears
     * the target choices.
     */
    suspend operator fun invoke(list: List<ProductModel.Product>) {
        viewModel.updateUiState {
            copy(
                // Обновляем список доступных продуктов для выбора в target.
                target = viewModel.viewState.value.target.copy(
                    list = list,
                ),
            )
        }
        // The priority order is the previous selection by productId, then the preset contract or
        // card, then the first element. A preset never overrides a product the user already chose.
        if (list.isNotEmpty()) {
            // Выбор нужного продукта list
            // Находим позицию текущего выбранного продукта target в новом списке list по productId.
            // Важно: используем сравнение по productId, а не по ссылке, так как список мог быть пересоздан.
            val productPositionWithList = list.indexOfFirst { productModel ->
                viewModel.viewState.value.target.product?.productId?.equalsId(productModel.productId) == true
            }
            // Позиция продукта, заданного извне по ID контракта или номеру карты.
            val productPositionWithTargetContractId = viewModel.viewState.value.target.list.indexOfFirst {
                // This search runs over the list already written to state, which is the new list,
                // because of the update above.
                targetContractId == it.productId.contractId ||
                        (targetCardNumber.isNotNull() && targetCardNumber == it.productNumber)
            }
            // Определяем позицию для установки в списке.
            val productPosition = when {
                // 1. Если продукт уже был выбран ранее (найден по productId), используем его новую позицию.
                productPositionWithList != -1 -> productPositionWithList
                // 2. Если ID контракта или номер карты заданы извне, используем найденную позицию.
                (targetContractId != null || targetCardNumber != null)
                        && productPositionWithTargetContractId != -1 ->
                    productPositionWithTargetContractId
                // 3. В остальных случаях (например, первый выбор) используем первый элемент.
                else -> 0
            }
            // Устанавливаем начальный приёмник в состояние UI.
            viewModel.onProductTargetSelected(
                position = productPosition,
                targets = list,
                needLoadingCommission = needLoading
            )
        } else {
            viewModel.updateUiState {
                copy(
                    target = viewModel.viewState.value.target.copy(
                        isLoading = false,
                    ),
                )
            }
        }
    }
}
