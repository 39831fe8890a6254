package ru.melsarel.brs2.rest_api.model.rata

/**
 * Payment of a spending (rata) service. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RRequestRataPay
