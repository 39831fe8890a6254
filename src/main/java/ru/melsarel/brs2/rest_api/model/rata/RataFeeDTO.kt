package ru.melsarel.brs2.rest_api.model.rata

/**
 * Commission of a spending (rata) service payment. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RataFeeDTO
