package ru.melsarel.brs2.rest_api.model.external_transfer.response

/**
 * An external card transfer in the transfer list. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class CardExternalListDTO
