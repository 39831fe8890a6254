/*
 * Non-transactional card block record carrying just the destination card mask.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class CardBlockDocument : NonTransactionalDocument() {
    val destinationCardMask: String? = null
}
