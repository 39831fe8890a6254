/*
 * Passes a Boolean to the settings repository to switch the receipts view on or off, and returns
 * the repository's Otp request result unchanged.
 */
package ru.melsarel.brs2.feature_settings.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateReceiptsViewSwitchingUseCase @Inject constructor(
    private val repository: SettingsRepository
) : UseCaseRequestResultV2<Boolean, Otp>() {
    override suspend fun run(params: Boolean): RequestResult<Otp> =
        repository.createReceiptsViewSwitching(params)
}
