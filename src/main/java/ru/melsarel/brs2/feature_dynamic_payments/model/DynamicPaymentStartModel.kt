/*
 * Holds a required session id and payee name, plus optional payee image, details, payeeInn and
 * payment account.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class DynamicPaymentStartModel(
    val sessionId: String,
    val payeeName: String,
    val payeeInn: String?,
    val payeeImage: ImageModel?,
    val payeeDetail: PayeeDetailModel?,
    val paymentAccount:String?
)
