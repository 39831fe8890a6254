package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

/**
 * Результат завершения операции по переводу по номеру телефона клиенту VISA
 * @see [BasePhoneNumberTransferOperationResult]
 */
class VisaTransferOperationResult : BasePhoneNumberTransferOperationResult()
