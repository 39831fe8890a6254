/*
 * Applies a loaded list of transfer targets: chooses the selected target, stores it, applies
 * pending initial card details, then either sets the initial amount or requests the commission.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/*  Загружены варианты целей перевода */
fun TransferCardToCardViewModel.productTargetListLoaded(
    list: List<ProductModel>,
    prevSelectedTargetProductId: ProductId?,
    prevSelectedTargetProduct: ProductModel?,
    selectedSource: ProductModel?,
) {
    val firstOftTarget = list.firstOrNull { it is ProductModel.TargetExternalCard }
    // Priority: keep the previous target object if its id is still listed; keep a previous
    // external-card target unless the source is one too; match a pending initial target by card
    // id; else take the first external-card target or first item.
    val selectedTarget =
        if (prevSelectedTargetProductId != null && list.any { it.productId?.equalsId(prevSelectedTargetProductId) == true }) {
            prevSelectedTargetProduct
        } else if (prevSelectedTargetProduct is ProductModel.TargetExternalCard && selectedSource !is ProductModel.SourceExternalCard) {
            prevSelectedTargetProduct
        } else if (uiData.targetInitValue?.wasInit == false) {
            list.firstOrNull { it.productId?.cardId == uiData.targetInitValue!!.value.cardId }
                ?: firstOftTarget ?: list.firstOrNull()
        } else if (uiData.targetCardInitValue?.wasInit == false) {
            // задан начальный номер карты получателя
            firstOftTarget ?: list.firstOrNull()
        } else {
            firstOftTarget ?: list.firstOrNull()
        }
    updateUI {
        it.copy(
            targetProductList = list,
            selectedTargetProduct = selectedTarget,
            targetInitValue = it.targetInitValue?.copy(wasInit = true),
        )
    }
    // Pending initial card number and holder are filled in, empty when absent.
    if (uiData.targetCardInitValue?.wasInit == false) {
        setCardNumberToExternalCardSource(uiData.targetCardInitValue?.value?.cardNumber ?: "")
        setCardHolderToExternalCardSource(uiData.targetCardInitValue?.value?.cardHolder ?: "")
    }
    // A pending initial amount is set, zero when missing; otherwise commission is requested
    // directly.
    if (uiData.amountInitValue?.wasInit == false) {
        setAmount(uiData.amountInitValue?.value ?: ProductBalance.ZERO)
    } else {
        getCommission()
    }
}
