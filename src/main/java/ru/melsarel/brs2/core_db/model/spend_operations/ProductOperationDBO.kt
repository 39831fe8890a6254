/*
 * Holds one product operation as an immutable record of amounts with currencies, timestamps, card
 * and transaction identifiers, and optional installment, sender and recipient details.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

import ru.melsarel.brs2.core_db.model.generals.ImageDBO

/**
 * Only name, date, time, image, amount, currency, types, sharable and isSbp are non-null; every
 * other field may be null, so readers must handle its absence.
 */
data class ProductOperationDBO(
    val name: String,
    val date: String,
    val time: String,
    val status: Int?,
    val mcc: String?,
    val mccCode: Int?,
    val image: ImageDBO,
    val amount: Double,
    val currency: String,
    val debitAmount: Double?,
    val debitCurrency: String?,
    val rrnUid: String?,
    val transactionId: String?,
    val address: String?,
    val hasReceipt: Boolean?,
    val types: List<String>,
    val sharable: Boolean,
    val petitionId: Long?,
    val actionId: Long?,
    val cardNumber: String?,
    val printDocumentType: String?,
    val operationDate: String?,
    val installment: InstallmentShortInfoDBO?,
    val rrmTransactionId: Long?,
    val isSbp: Boolean,
    val recipient: RequisitesResponseDBO?,
    val sender: RequisitesResponseDBO?,
    val isReportFraudAvailable: Boolean?
)
