/*
 * On a failed target-product load, clears the target list and selects the first element of the
 * stored list. It then toasts the server's error text, or a generic failure message.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

internal fun CreditPaymentViewModel.handleTargetProductsFailure(
    apiException: ApiException,
) {
    targetProducts = emptyList()
    selectTargetProduct(targetProducts.firstOrNull())
    sendToast(apiException.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
}
