/*
 * Converts accrual provider server DTOs into domain models. A provider maps its
 * validParametersGroups, and each group maps its validParams, so entries that fail isValid never
 * reach the domain.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParametersGroup

fun AccrualProviderDto.toDomain(): AccrualProvider {
    return AccrualProvider(
        id = this.id.orEmpty(),
        name = this.name.orEmpty(),
        parametersGroups = this.validParametersGroups.map {it.toDomain()}
    )
}

/**
 * validParams filters the parameters again on every access, and a null parameters list gives a
 * group with no parameters.
 */
fun AccrualProviderParametersGroupDto.toDomain(): AccrualProviderParametersGroup {
    return AccrualProviderParametersGroup(
        name = this.name.orEmpty(),
        parameters = validParams.map {it.toDomain()}
    )
}

/**
 * When the server leaves a value out, maxLength becomes 255, required becomes true and every
 * string becomes empty.
 */
fun AccrualProviderParameterDto.toDomain(): AccrualProviderParameter {
    return AccrualProviderParameter(
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        name = this.name.orEmpty(),
        paramType = this.paramType.orEmpty(),
        keyboardType = this.keyboardType.orEmpty(),
        mask = this.mask.orEmpty(),
        check = this.check.orEmpty(),
        maxLength = maxLength ?: 255,
        hint = hint.orEmpty(),
        required = required ?: true
    )
}
