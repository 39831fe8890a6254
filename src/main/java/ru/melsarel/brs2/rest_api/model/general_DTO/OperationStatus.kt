package ru.melsarel.brs2.rest_api.model.general_DTO

/**
 * Status of an operation looked up by its code. Its endpoint in BankRestApi has no caller in the app, so no field is mapped.
 */
class OperationStatus
