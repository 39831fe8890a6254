package ru.melsarel.brs2.rest_api.model.rata

/**
 * A subscriber found by number in the spending (rata) service. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RataSearchDTO
