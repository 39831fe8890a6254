/*
 * An operation document whose canBeExecuted always returns false.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class UnknownDocument: OperationDocument() {
    override fun canBeExecuted() = false
}
