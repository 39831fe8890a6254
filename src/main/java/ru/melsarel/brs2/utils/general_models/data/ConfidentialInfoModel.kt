/*
 * Groups card number, CVC and a nullable expiry date, without Parcelable or Serializable support.
 */
package ru.melsarel.brs2.utils.general_models.data

import java.util.Date

data class ConfidentialInfoModel(
    val cardNumber: String,
    val cvc: String,
    val expireDate: Date?
)
