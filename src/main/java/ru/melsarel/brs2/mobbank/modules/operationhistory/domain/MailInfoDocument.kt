package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Операция изменения адреса электронной почты
 */
class MailInfoDocument : NonTransactionalDocument() {
    /**
     * Fields are filled only by deserialization; nothing here reads them.
     */
    val email: String? = null
    val switch: String? = null
}
