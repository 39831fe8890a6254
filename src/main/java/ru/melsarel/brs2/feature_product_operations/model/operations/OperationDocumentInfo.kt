/*
 * Groups a print type, four nullable ids, product type, date and transaction id for one operation
 * document.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

data class OperationDocumentInfo(
    val printDocumentType: PrintDocumentType,
    val petitionId: Long?,
    val actionId: Long?,
    val cardId: Int?,
    val contractId: Int?,
    val productType: String,
    val date: String,
    val transactionId: String
)
