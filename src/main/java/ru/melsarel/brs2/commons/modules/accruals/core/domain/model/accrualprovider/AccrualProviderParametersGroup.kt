/*
 * Named group of provider parameters, listed in a provider's parametersGroups.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider

data class AccrualProviderParametersGroup(
    val name: String,
    val parameters: List<AccrualProviderParameter>
) {
    companion object {
        /**
         * Shared empty group with a blank name and no parameters.
         */
        val NULL = AccrualProviderParametersGroup(
            name = "",
            parameters = emptyList()
        )
    }
}
