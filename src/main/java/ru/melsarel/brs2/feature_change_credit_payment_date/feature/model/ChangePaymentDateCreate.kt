/*
 * Holds the ids of a created change request.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model

import java.io.File

data class ChangePaymentDateCreate(
    val actionId: Long,
    val documentId: Long,
    val file: File? = null
)
