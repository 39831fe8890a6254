/*
 * Non-transactional history document made only of nullable strings: destination account and card
 * mask, current and previous phone, switch, and payment name and text.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class SmsInfoDocument : NonTransactionalDocument() {
    val destinationAccount: String? = null
    val destinationCardMask: String? = null
    val phoneNumber: String? = null
    val previousPhoneNumber: String? = null
    val switch: String? = null
    val paymentName: String? = null
    val paymentText: String? = null
}
