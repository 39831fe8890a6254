package ru.melsarel.brs2.commons.modules.common.confirmoperation

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

/**
 * [ConfirmOperationResult] - контейнер данных ПИН/ОТП кода ввода и ид операции
 *
 * @param confirmationOperationType - тип подтверждения операции
 * @param value - значение подтверждения операции.
 * @param operationIdValue - ИД операции. Может быть null
 */
data class ConfirmOperationResult(
    private val confirmationOperationType: ConfirmationOperationType,
    private val value: String?,
    private val operationIdValue: String?
) {
    /**
     * [dataMap] - дополнительные данные.
     */
    val dataMap: MutableMap<String, Any> = HashMap()

    /**
     * [getOTPValue] - значение ОТП кода
     */
    fun getOTPValue(): String? {
        // OTP and IBOTP both expose value as an OTP code; any other type returns null even when
        // value is set.
        return when (confirmationOperationType) {
            ConfirmationOperationType.OTP -> value
            ConfirmationOperationType.IBOTP -> value
            else -> null
        }
    }

    /**
     * [getAPINValue] - значение ПИН кода
     */
    fun getAPINValue(): String? {
        // Only APIN exposes value as a PIN, so a result never yields both an OTP and a PIN.
        return when (confirmationOperationType) {
            ConfirmationOperationType.APIN -> value
            else -> null
        }
    }

    /**
     * [getOperationId] - значение ид подтверждения операции
     */
    fun getOperationId(): String {
        // A missing id is returned as an empty string so callers always get a non-null value.
        return operationIdValue ?: ""
    }

    companion object {
        val NULL = ConfirmOperationResult(ConfirmationOperationType.NULL, null, null)
    }
}
