/*
 * Non-transactional card reissue record holding the reason, office and status as display texts.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class CardReissueDocument : NonTransactionalDocument() {
    val reissueReasonText: String? = null
    val officeTitle: String? = null
    val statusText: String? = null
}
