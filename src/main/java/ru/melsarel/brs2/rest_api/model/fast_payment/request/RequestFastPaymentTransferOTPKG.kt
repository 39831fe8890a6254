package ru.melsarel.brs2.rest_api.model.fast_payment.request

/**
 * Fast payment transfer order that asks for an SMS code. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RequestFastPaymentTransferOTPKG
