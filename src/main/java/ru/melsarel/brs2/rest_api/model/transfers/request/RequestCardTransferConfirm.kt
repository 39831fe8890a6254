package ru.melsarel.brs2.rest_api.model.transfers.request

/**
 * Confirmation of a card-to-card transfer in the older body shape. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RequestCardTransferConfirm
