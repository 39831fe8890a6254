/*
 * Reports a failed load of prefilled amounts only as a toast, with the server's error text or a
 * generic failure message.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

internal fun CreditPaymentViewModel.handlePreFilledAmountsError(e: ApiException) {
    sendToast(e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
}
