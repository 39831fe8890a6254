package ru.melsarel.brs2.rest_api.model.payment_by_accruals.request

/**
 * Order of an external balance transfer. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class C2GRequestbalance
