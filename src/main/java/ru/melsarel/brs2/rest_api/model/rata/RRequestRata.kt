package ru.melsarel.brs2.rest_api.model.rata

/**
 * Order of the spending (rata) service; the server echoes it back. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RRequestRata
