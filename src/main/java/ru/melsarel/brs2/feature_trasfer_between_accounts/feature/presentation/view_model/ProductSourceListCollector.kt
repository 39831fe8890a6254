package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import kotlin.jvm.internal.Ref
import ru.melsarel.brs2.feature_payments_help.model.ProductModel

/**
 * Обрабатывает результат загрузки списка продуктов для source.
 *
 * @property viewModel Экземпляр [TransferBetweenAccountsViewModel], используемый для обновления состояния UI.
 * @property wasFirstEmit Флаг, указывающий, был ли уже обработан первый элемент списка.
 * @property targetContractId ID контракта, выбранного в target (если есть).
 * @property targetCardNumber Номер карты, выбранной в target (если есть).
 * @property sourceContractId ID контракта, выбранного в source (если есть).
 */
internal class ProductSourceListCollector(
    private val viewModel: TransferBetweenAccountsViewModel,
    private val wasFirstEmit: Ref.BooleanRef,
    private val targetContractId: Int?,
    private val targetCardNumber: String?,
    private val sourceContractId: Int?,
) {
    /**
     * The list is written to state before the position is looked up, so the selection handler sees
     * the new list. An empty list leaves the previous list in state and only clears the loading
     * flag.
     */
    suspend operator fun invoke(list: List<ProductModel.Product>) {
        if (list.isNotEmpty()) {
            viewModel.updateUiState {
                copy(
                    // Обновляем список доступных продуктов для выбора в source.
                    source = viewModel.viewState.value.source.copy(
                        list = list,
                    ),
                )
            }
            // Выбор нужного продукта list
            // Получаем текущий выбранный продукт в source. Может быть null при первой загрузке.
            val currentSourceProduct = viewModel.viewState.value.source.product
            // With no match, the position falls back to 0, the first product in the list.
            val productPosition = list.indexOfFirst {
                // Если текущий продукт уже выбран  (например, после возврата на экран),
                // сравниваем по productId для точного совпадения.
                if (currentSourceProduct != null) {
                    it.productId.equalsId(currentSourceProduct.productId)
                    // Если текущий продукт еще не выбран (например, при первой загрузке),
                    // ищем продукт, соответствующий sourceContractId.
                } else {
                    it.productId.contractId == sourceContractId
                }
            }.takeIf { it != -1 } ?: 0
            // If the chosen source has the same contract as the target, the position moves one
            // step ahead. For the last element this gives list.size, so the handler receives an
            // index past the end.
            val productPositionWithTransfer = if (
                list[productPosition].productId.contractId == targetContractId
            ) {
                productPosition + 1
            } else {
                productPosition
            }
            // Устанавливаем начальный источник в состояние UI.
            // Параметры contractId/productNumber передаются только при первом вызове.
            viewModel.onProductSourceSelected(
                position = productPositionWithTransfer,
                targetContractId = if (wasFirstEmit.element) null else targetContractId,
                targetCardNumber = if (!wasFirstEmit.element) targetCardNumber else null,
                sources = list
            )
            // Set only after the first non-empty list, so later emissions pass a null contractId
            // and productNumber and the target preset is applied only once.
            wasFirstEmit.element = true
        } else {
            viewModel.updateUiState {
                copy(
                    source = viewModel.viewState.value.source.copy(
                        isLoading = false,
                    ),
                )
            }
        }
    }
}
