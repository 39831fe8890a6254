package ru.melsarel.brs2.rest_api.model.external_transfer.request

/**
 * Confirmation of an external transfer to another person. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RequestExtTransferConfirm
