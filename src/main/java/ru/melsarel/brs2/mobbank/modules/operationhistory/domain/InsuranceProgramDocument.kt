/*
 * Adds nullable, read-only insurance program fields to a non-transactional document, which cannot
 * be shared or executed.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class InsuranceProgramDocument : NonTransactionalDocument() {
    val programName: String? = null
    val switch: String? = null
    val paymentName: String? = null
    val paymentText: String? = null
    val destinationAccount: String? = null
}
