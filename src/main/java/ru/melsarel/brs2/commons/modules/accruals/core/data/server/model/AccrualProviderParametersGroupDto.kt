/*
 * Holds a named group of provider parameters as the server sends it, and checks whether the group
 * is usable.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.functions.invalidValue

data class AccrualProviderParametersGroupDto(
    val name: String? = null,
    val parameters: List<AccrualProviderParameterDto>? = null,
) {
    /**
     * Computed again on every read, not cached. A null parameters list gives an empty list, which
     * sends isValid to invalidValue.
     */
    val validParams: List<AccrualProviderParameterDto>
        get() = parameters?.filter { it.isValid() }.orEmpty()
    fun isValid(): Boolean = when {
        name == null -> invalidValue("name is null")
        validParams.isEmpty() -> invalidValue("validParams is empty, name: $name")
        else -> true
    }
}
