/*
 * Inputs for the repository prepare call; only the targeted offer id may be null.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.model

data class PrepareParams(
    val targetedOfferId: String?,
    val amount: Long,
    val currency: String,
    val period: Int,
    val isInsuranceRequested: Boolean,
    val isNotificationRequested: Boolean,
    val isBkiAgreementAccepted: Boolean,
    val email: String
)
