/*
 * Builds one combined security-settings model for the screen by calling the repository three times
 * in sequence: user security settings, then mobile confirmation type, then push-device status.
 * Each later call runs inside the previous suspendFlatMap step, so all three results are in scope
 * when the model is built.
 */
package ru.melsarel.brs2.feature_security_settings.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_security_settings.feature.model.AllUserSecuritySettingsModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AllSecuritySettingsUseCase @Inject constructor(
    private val repository: SecuritySettingsRepository
) : UseCaseRequestResult<AllUserSecuritySettingsModel, Unit>() {
    override suspend fun run(params: Unit): RequestResult<AllUserSecuritySettingsModel> {
        // The nesting makes the calls strictly sequential, never parallel, and gives the innermost
        // block both earlier success values.
        return repository.getUserSettingSecurity().suspendFlatMap { securitySettings ->
            repository.getMobileConfirmationType().suspendFlatMap { type ->
                repository.checkIsActiveDeviceForPush().let {
                    RequestResult.Success(
                        AllUserSecuritySettingsModel(
                            securitySettings = securitySettings,
                            mobileConfirmationType = type,
                            isActiveDevice = it.result ?: false
                        )
                    )
                }
            }
        }
    }
}
