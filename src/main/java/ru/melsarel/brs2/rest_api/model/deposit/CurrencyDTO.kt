package ru.melsarel.brs2.rest_api.model.deposit


/**
 * Currency of a deposit offer. Nothing in the app reads it from this object, so no field is mapped.
 */
class CurrencyDTO
