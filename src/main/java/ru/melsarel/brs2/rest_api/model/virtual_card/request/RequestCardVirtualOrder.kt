package ru.melsarel.brs2.rest_api.model.virtual_card.request

/**
 * Order of a virtual card; the server echoes it back. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class RequestCardVirtualOrder
