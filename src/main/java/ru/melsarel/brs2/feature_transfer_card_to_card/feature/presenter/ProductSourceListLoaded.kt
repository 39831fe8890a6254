/*
 * Applies a loaded list of transfer sources: picks the selected source, stores both in state, then
 * loads targets and the balance hint.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType

/*  Загружены варианты источников перевода */
fun TransferCardToCardViewModel.productSourceListLoaded(
    list: List<ProductModel>,
    productId: ProductId?,
) {
    val targetInitValue = uiState.value.targetInitValue
    // Default choice: with an external-card initial target, the external source with the same card
    // id, possibly null; with another initial target, an external source or else a product
    // differing from it; otherwise the first item.
    val defaultSelectedSource = when {
        targetInitValue?.value?.let{targetInitValue1 ->
            targetInitValue1.productType==ProductType.EXTERNALCARD
        }==true -> (list.firstOrNull { it is ProductModel.SourceExternalCard && it.productId.cardId == uiState.value.targetInitValue?.value?.cardId })
        uiState.value.targetInitValue?.value != null ->
            list.firstOrNull { it is ProductModel.SourceExternalCard }
                ?: list.firstOrNull { it.productId != uiState.value.targetInitValue?.value }
        else -> list.firstOrNull()
    }
    val sourceInitValue = uiState.value.sourceInitValue
    // An explicit productId wins; else a not-yet-applied initial source is matched by card id; any
    // miss uses the default.
    val selectedSource = if (productId == null) {
        if (sourceInitValue?.wasInit == false) {
            list.firstOrNull { it.productId?.cardId == sourceInitValue.value.cardId }
        } else null
    } else {
        list.firstOrNull { it.productId?.cardId == productId.cardId }
    } ?: defaultSelectedSource
    updateUI {
        // Marking the initial source applied stops later reloads from reusing it.
        it.copy(
            sourceProductList = list,
            selectedSourceProduct = selectedSource,
            sourceInitValue = sourceInitValue?.copy(wasInit = true),
            ofert = it.ofert.copy(selectedSource is ProductModel.SourceExternalCard),
        )
    }
    //Подгрузить цели перевода только после выбора источника
    getProductTargetList()
    //Доступный остаток считается после выбора источника
    getHintAllAmount()
}
