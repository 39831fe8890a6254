/*
 * Holds a broker transfer's recipient, destination account and purpose, all nullable.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class BrokerTransferDocument : OperationDocument() {
    val recipient: String? = null
    val destinationAccount: String? = null
    val purpose: String? = null
}
