/*
 * Lets the module injector hand out the SMS service feature's starter.
 */
package ru.melsarel.brs2.feature_sms_service_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface SmsServiceApi : BaseAPI {
    fun starter(): SmsServiceStarter
}
