/*
 * Turns off sharing and execution for every subclass that does not override these two methods.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Операция, которая не является транзакцией
 */
open class NonTransactionalDocument : OperationDocument() {
    override fun isShareDocumentEnabled(): Boolean = false

    override fun canBeExecuted(): Boolean = false
}
