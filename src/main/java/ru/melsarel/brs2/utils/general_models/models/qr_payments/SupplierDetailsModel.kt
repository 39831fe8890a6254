/*
 * Carries one supplier detail for QR payments as three string fields.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

import java.io.Serializable

data class SupplierDetailsModel (
    val qrParameter: String,
    val fieldCode: String,
    val valueField: String
) : Serializable
