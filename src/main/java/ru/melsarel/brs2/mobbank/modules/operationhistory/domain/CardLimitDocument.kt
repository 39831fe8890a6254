/*
 * Non-transactional card limit record carrying the requested amount, which may be null.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class CardLimitDocument : NonTransactionalDocument() {
    val requestedAmount: Long? = null
}
