/*
 * Requests the SMS notification status by the product's contract id.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus

internal suspend fun CompositeDetailInfoUseCase.fetchSmsStatus(
    params: CompositeDetailInfoUseCase.Params
): SmsNotificationStatus? {
    // A missing contract id still triggers a request, using -1.
    val contractId = params.productId.contractId ?: -1
    return repository.getSmsNotificationStatus(contractId)
        .result()
}
