/*
 * Holds a chosen accrual provider together with the user's values for its parameters, checks those
 * values and turns them into request data. validateData passes each entry to validateParamValue,
 * which adds at most one error per parameter to a shared ValidationResult. createParamValuesMap
 * keys each value as params[id], and getAccrualProviderPaymentInfo reuses that map with nulls
 * replaced by empty strings.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.UinValueCheck
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

data class SearchAccrualsForProviderData(val accrualProvider: AccrualProvider, private val paramValues: Map<AccrualProviderParameter, String?>) {
    fun validateData(showRegExpNotMatchMessage: Boolean): ValidationResult {
        val result = ValidationResult()

        paramValues.forEach { parameter, value ->
            validateParamValue(result, showRegExpNotMatchMessage, parameter, value)
        }
        return result
    }

    /**
     * Checks run in a fixed order and stop at the first failure: first a missing required value,
     * then the UIN check for a parameter named UIN in any letter case, then the parameter's regex.
     */
    private fun validateParamValue(result: ValidationResult, showRegExpNotMatchMessage: Boolean, parameter: AccrualProviderParameter, vvalue: String?) {
        var value = vvalue
        if (value.isNullOrEmpty() && parameter.required) {
            result.addError("Значение не указано", parameter.id)
            return
        }
        if ("UIN" == parameter.name.toUpperCase()) {
            // A null UIN is checked as an empty string rather than skipped.
            if (value == null) value = ""
            if (!UinValueCheck.isValid(value)) {
                result.addError("Неверное значение УИН", parameter.id)
                return
            }
        }

        val regex = parameter.regex
        // An optional parameter with no value still reaches this check as an empty string, so a
        // regex that rejects empty input reports it as invalid.
        if (!regex.matches(value ?: "")) {
            result.addError(if (showRegExpNotMatchMessage) {"Неверное значение\n" + parameter.check} else {"Неверное значение" }, parameter.id)
        }
    }

    /**
     * Создает список значений параметров. Формат - params[id] = Значение
     */
    fun createParamValuesMap(): MutableMap<String, String?> {
        val res = HashMap<String, String?>()
        paramValues.forEach {
            // For example, a parameter with id 7 and value 123 becomes the entry params[7] = 123,
            // and a null value is kept as null.
            res["params[${it.key.id}]"] = it.value
        }
        return res
    }

    fun getAccrualProviderPaymentInfo(): AccrualProviderPaymentInfo {
        return AccrualProviderPaymentInfo(accrualProvider.id, createParamValuesMap().mapValues { it.value.orEmpty() })
    }
}
