package ru.melsarel.brs2.rest_api.model.external_transfer.response

/**
 * Result of confirming an external balance transfer. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class AmountConfirmDTO
