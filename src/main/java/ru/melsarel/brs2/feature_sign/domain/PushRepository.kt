/*
 * Defines the server calls PushNotificationUseCase relies on: reading and writing the user's
 * confirmation type and registering the device for push.
 */
package ru.melsarel.brs2.feature_sign.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType

interface PushRepository {
    suspend fun getUserConfirmType(): RequestResult<MobileConfirmationType>
    suspend fun putUserConfirmType(type: MobileConfirmationType): RequestResult<Unit>
    suspend fun registerDevice(): RequestResult<Unit>
}
