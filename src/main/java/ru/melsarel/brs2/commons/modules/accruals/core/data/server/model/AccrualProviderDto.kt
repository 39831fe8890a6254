/*
 * Describes an accrual provider together with its parameter groups. Only the groups that pass
 * isValid are exposed.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

data class AccrualProviderDto(
    val id: String? = null,
    val name: String? = null,
    private val parametersGroups: List<AccrualProviderParametersGroupDto>? = null,
) {

    /**
     * This is computed on every read. A null group list gives an empty list.
     */
    val validParametersGroups: List<AccrualProviderParametersGroupDto>
        get() = parametersGroups?.filter { it.isValid() } ?: emptyList()
}
