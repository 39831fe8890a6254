package ru.melsarel.brs2.feature_contacts.model

/**
 * Перечисление для типизации возможных ошибок, происходящих при доступе к телефонной книге устройства
 *
 * @property message - сообщение ошибки
 */
enum class ContactErrorTypeEnum(val message: String) {
    PERMISSION_READ_CONTACTS_NOT_GRANTED("Manifest.permission.READ_CONTACTS is not granted"),
    /**
     * The message is fixed text; it carries no actual server error message.
     */
    BRS_CLIENTS_REQUEST_RESULT_FAILURE("BankNetwork BRS clients returned error with message")
}
