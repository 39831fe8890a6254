/*
 * Non-transactional history document whose only field is a nullable regNumber string.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class SignRequestCancelOperationDocument : NonTransactionalDocument() {
    val regNumber: String? = null
}
