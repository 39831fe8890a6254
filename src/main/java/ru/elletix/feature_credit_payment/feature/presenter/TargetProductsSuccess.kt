/*
 * Handles a loaded target-product list, then stores it and selects one product in priority order:
 * the product matching initTargetProductId, else the one whose contract id equals
 * initTargetContractId, else the first product.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.elletix.feature_credit_payment.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal fun CreditPaymentViewModel.handleTargetProducts(list: List<ProductModel>) {
    // An empty list, or one led by an EmptyList placeholder, counts as having no products and
    // disables the button.
    if (list.isEmpty() || list.getOrNull(index = 0) is ProductModel.EmptyList) {
        // Only an opened template triggers the deprecation dialog.
        if (state.templateDetail != null) {
            sendEvent(
                UiEvents.Dialog(
                    DialogData.get(R.string.template_is_deprecated.toTextData()).copy(
                        positiveButton = R.string.action_ok.toTextData(),
                        positiveButtonAction = {
                            deleteTemplate(state.templateDetail?.id ?: 0)
                        }
                    )
                )
            )
        }
        updateUiState {
            copy(
                isButtonEnabled = false,
            )
        }
    }
    // The list is stored even when it is empty or a placeholder.
    targetProducts = list
    initTargetProductId?.let { initProductId ->
        list.firstOrNull { it.productId == initProductId }?.let { product ->
            selectTargetProduct(product)
            // The early return keeps the contract-id match from overriding an exact product-id
            // match.
            return@handleTargetProducts
        }
    }

    val targetProduct = initTargetContractId?.let { contractId ->
        list.firstOrNull {
            // A product with a null productId never matches here.
            it.productId?.contractId == contractId
        }
    }

    // With an empty list and no matches, this passes null.
    selectTargetProduct(targetProduct ?: list.firstOrNull())
}
