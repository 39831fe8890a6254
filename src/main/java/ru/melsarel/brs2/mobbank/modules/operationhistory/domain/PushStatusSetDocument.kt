/*
 * Declares a non-transactional document type that adds no fields or behaviour of its own.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class PushStatusSetDocument : NonTransactionalDocument()
