/*
 * Immutable provider record holding an id, a name and its grouped parameters.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider

data class AccrualProvider(
    val id: String,
    val name: String,
    val parametersGroups: List<AccrualProviderParametersGroup>
) {
    companion object {
        /**
         * Shared empty instance with blank id and name and no parameter groups.
         */
        val NULL = AccrualProvider(
            id = "",
            name = "",
            parametersGroups = emptyList()
        )
    }
}
