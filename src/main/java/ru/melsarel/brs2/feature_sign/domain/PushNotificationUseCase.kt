/*
 * Reads the user's confirmation type from the server, registers the device for push and SIP, and
 * follows up when the type is UNDEFINED. launchCheckConfirmType is the only public entry point. It
 * fetches the type on IO and passes it through isSuccess to checkUserConfirmType. That method
 * works on Default and switches to Main only for the app-link call.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.feature_sip.api.SipUserRegisterUseCase
import ru.melsarel.brs2.core_app_links.model.QueryLinkInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType

class PushNotificationUseCase @Inject constructor(
    private val pushRepository: PushRepository,
    private val notificationHelper: NotificationHelper,
    private val sipUserRegisterUseCase: SipUserRegisterUseCase,
    private val appLinkHandler: AppLinkHandler,
) {
    /**
     * The notification permission is read before switching dispatchers. withContext waits for the
     * launched child, so the caller stays suspended until registration and the follow-up finish.
     * Registration runs for every type; the SMS write or the link opening runs only for UNDEFINED.
     */
    private suspend fun checkUserConfirmType(type: MobileConfirmationType) {
        val isPushPermissionGranted = notificationHelper.isEnableNotifications()
        withContext(Dispatchers.Default) {
            launch {
                registerDeviceForPush()
                if (type == MobileConfirmationType.UNDEFINED) {
                    if (isPushPermissionGranted)
                        setSmsOrPushConfirmType()
                    else withContext(Dispatchers.Main) {
                        appLinkHandler.handleAppLink(
                            QueryLinkInfo.create(
                                url = "/private/createapinforuser",
                                origin = QueryOrigin.PRIVATE
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Push registration runs before SIP registration, one after the other.
     */
    private suspend fun registerDeviceForPush() {
        pushRepository.registerDevice()
        sipUserRegisterUseCase.register()
    }

    /**
     * Sends SMS as the confirmation type and returns the request result to the caller.
     */
    private suspend fun setSmsOrPushConfirmType(): RequestResult<Unit> {
        return pushRepository.putUserConfirmType(MobileConfirmationType.SMS)
    }

    suspend fun launchCheckConfirmType() {
        withContext(Dispatchers.IO) {
            pushRepository.getUserConfirmType().isSuccess { type ->
                checkUserConfirmType(type)
            }
        }
    }
}
