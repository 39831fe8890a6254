/*
 * Public surface of the SIP feature for other modules: its push handler, the register and
 * unregister use case, and the starter that opens its screen.
 */
package ru.elletix.feature_sip.api

import ru.elletix.core_notifications.utils.SipPushHandler
import ru.melsarel.brs2.module_injector.BaseAPI

interface SipApi : BaseAPI {
    fun sipPushHandler(): SipPushHandler
    fun sipUserRegisterUseCase(): SipUserRegisterUseCase
    fun starter(): SipStarter
}
