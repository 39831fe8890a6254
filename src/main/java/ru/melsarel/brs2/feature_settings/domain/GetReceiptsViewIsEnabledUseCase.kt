/*
 * Asks the settings repository whether the receipts view is enabled; it needs no input, so its
 * parameter type is Unit.
 */
package ru.melsarel.brs2.feature_settings.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetReceiptsViewIsEnabledUseCase @Inject constructor(
    private val repository: SettingsRepository
) : UseCaseRequestResultV2<Unit, Boolean>() {
    override suspend fun run(params: Unit): RequestResult<Boolean> =
        repository.getReceiptsViewIsEnabled()
}
