/*
 * Handles a failed source-product load by putting a single default-constructed TargetExternalCard
 * in place of the list and selecting it. It then shows a toast with the server's error text, or a
 * fixed "not loading" message when that text is null.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun CreditPaymentViewModel.handleSourceProductsFailure(
    apiException: ApiException,
) {
    // A one-item list gives selectSourceProduct a product instead of null.
    val fakeSourceProducts = listOf(
        ProductModel.TargetExternalCard(),
    )
    sourceProducts = fakeSourceProducts
    selectSourceProduct(fakeSourceProducts.firstOrNull())
    sendToast(
        apiException.errorStr?.toTextData()
            ?: TextData.set(R.string.not_loading_source_products)
    )
}
