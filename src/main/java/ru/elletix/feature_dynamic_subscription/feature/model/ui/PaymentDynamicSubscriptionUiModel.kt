/*
 * Holds the immutable state of the dynamic subscription payment screen: toolbar texts, the visible
 * fields, the payee, the chosen product and its source list, plus loading flags. State changes go
 * through copy, so every update yields a new instance. Whether the action button is enabled is
 * worked out from the current fields.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.ui

import ru.elletix.feature_dynamic_subscription.R
import ru.elletix.feature_dynamic_subscription.feature.model.response.PayeeModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentDynamicSubscriptionUiModel(
    val toolbarTitle: TextData,
    val toolbarSubtitle: TextData,
    val fields: List<VisibleParamsUiModel>,
    val payeeModel: PayeeModel? = null,
    val product: ProductModel?,
    val sourceProducts: List<ProductModel>,
    val isLoadingProduct: Boolean = false,
    val isLoading: Boolean,
    val loadingText: TextData
) {

    /**
     * Only true with two or more source products; with zero or one it is false, so there is
     * nothing to choose between.
     */
    val moreOneProductsAvailable: Boolean
        get() = sourceProducts.size > 1

    /**
     * Returns a copy rather than changing this one, so callers must keep the result. Leaving out
     * the text resets any earlier loading text to TextData.empty.
     */
    fun startLoading(loadingText: TextData = TextData.empty) = copy(
        isLoading = true,
        loadingText = loadingText
    )

    /**
     * Clears only the flag; loadingText keeps its last value.
     */
    fun stopLoading() = copy(
        isLoading = false
    )

    // Enabled when not loading, a product is chosen and every amount field has a fee and no error
    fun isEnableButton() = (!isLoading)
            .and(product.isNotNull())
            .and(fields.filterIsInstance<VisibleParamsUiModel.PaymentAmount>().all { it.fee != null && it.amountError == null })


    companion object {

        // A getter, so each access builds a fresh instance with no product, no fields and loading
        // off.
        val default: PaymentDynamicSubscriptionUiModel
            get() = PaymentDynamicSubscriptionUiModel(
                toolbarTitle = R.string.dynamic_subscription.toTextData(),
                toolbarSubtitle = TextData.empty,
                fields = emptyList(),
                payeeModel = null,
                product = null,
                sourceProducts = emptyList(),
                isLoadingProduct = false,
                isLoading = false,
                loadingText = TextData.empty
            )
    }

}
