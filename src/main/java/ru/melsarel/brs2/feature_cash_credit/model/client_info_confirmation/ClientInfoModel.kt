/*
 * Holds six nullable client text fields; toBlockList turns each non-null one into a display block.
 */
package ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation

data class ClientInfoModel(
    val homeAddress: String?,
    val registrationAddress: String?,
    val socialStatus: String?,
    val workPlace: String?,
    val phoneNumber: String?,
    val addPhoneNumber: String?
)
