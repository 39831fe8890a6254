package ru.melsarel.brs2.rest_api.model.payments

/**
 * Favorites protocol. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class ProtocolFaourite
