/*
 * Adapts the bank network's SMS notification calls into domain results. Each method forwards its
 * arguments unchanged to BankNetwork and maps the response payload through RequestResult.map into
 * a domain model: either an SmsNotificationStatus or an Otp. createSmsNotification yields an Otp.
 * confirmSmsNotification takes an operation id together with an OTP value.
 */
package ru.melsarel.brs2.feature_sms_service.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_sms_service.domain.SmsServiceRepository
import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.feature_sms_service.model.service_status.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class SmsServiceRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
): SmsServiceRepository {

    override suspend fun confirmSmsNotification(operationId: Int, otpValue: String): RequestResult<SmsNotificationStatus> {
        return bankNetwork.confirmSmsNotification(operationId, otpValue).map { data ->
            data.smsStatus.toData()
        }
    }

    override suspend fun createSmsNotification(
        id: Int,
        isEnable: Boolean?,
        phoneNumber: String?,
        enable: Boolean?,
    ): RequestResult<Otp> {
        // Both nullable flags, isEnable and enable, are passed through as given, including null.
        // The repository never reconciles or defaults them.
        return bankNetwork.createSmsNotification(
            id,
            isEnable,
            phoneNumber,
            enable,
        ).map { data ->
            (data.otp).toData()
        }
    }


    override suspend fun getSmsNotificationStatus(contractId: Int): RequestResult<SmsNotificationStatus> {
        return bankNetwork.getSmsNotificationStatus(contractId).map { data ->
            data.smsStatus.toData()
        }
    }
}
