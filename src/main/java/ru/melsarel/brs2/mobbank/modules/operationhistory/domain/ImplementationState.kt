package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Реализована ли поддержка операции
 */
enum class ImplementationState {
    //операция реализована
    IMPLEMENTED,
    //операция не реализована
    NOT_IMPLEMENTED;
}
