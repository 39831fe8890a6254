package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

/**
 * Результат завершения операции по переводу по номеру телефона клиенту внутри банковской системы
 * @see [BasePhoneNumberTransferOperationResult]
 * @property destAccount Номер счета (карты), на который перевод получен
 */
class PhoneTransferOperationResult : BasePhoneNumberTransferOperationResult() {
    /**
     * Starts as null and has a private setter, so only code inside this class can assign it;
     * callers must handle null when no account was recorded.
     */
    var destAccount: String? = null
        private set
}
