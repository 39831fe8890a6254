/*
 * Forwards push-related calls to BankNetwork: reading and updating the user's mobile confirmation
 * type, and registering the device for pushes.
 */
package ru.melsarel.brs2.feature_sign.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_sign.domain.PushRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType

class PushRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : PushRepository {

    override suspend fun getUserConfirmType(): RequestResult<MobileConfirmationType> {
        // The payload is converted into the domain MobileConfirmationType.
        return network.getMobileConfirmationType().map { it.toData() }
    }

    override suspend fun putUserConfirmType(type: MobileConfirmationType): RequestResult<Unit> {
        // The enum constant's name is the value sent, so renaming a constant changes what the
        // server receives.
        return network.setMobileConfirmationType(type.name)
    }

    override suspend fun registerDevice(): RequestResult<Unit> {
        return network.pushRegisterDevice()
    }


}
