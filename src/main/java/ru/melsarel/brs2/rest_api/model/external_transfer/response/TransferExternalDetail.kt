package ru.melsarel.brs2.rest_api.model.external_transfer.response

/**
 * Details of a registered external transfer order. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class TransferExternalDetail
