/*
 * Defines the SMS notification calls: reading a contract's status, creating a change that returns
 * an Otp, and confirming an operation with an OTP value.
 */
package ru.melsarel.brs2.feature_sms_service.domain

import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface SmsServiceRepository {

    /**
     * Every method may return null as well as a RequestResult, so callers must handle both.
     */
    suspend fun getSmsNotificationStatus(contractId: Int): RequestResult<SmsNotificationStatus>?

    suspend fun createSmsNotification(
        id: Int,
        isEnable: Boolean?,
        phoneNumber: String?,
        enable: Boolean?
    ): RequestResult<Otp>?

    suspend fun confirmSmsNotification(
        operationId: Int,
        otpValue: String
    ): RequestResult<SmsNotificationStatus>?
}
