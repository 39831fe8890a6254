package ru.melsarel.brs2.rest_api.model.external_transfer.response

/**
 * One page of banks for an external transfer. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class ExternalTransferBanksDTO
