package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestConfirmInstallmentAdditionalAgreement

/**
 * The id is sent as actionId in the request body; the parsed result is returned as it is,
 * with no mapping.
 */
internal suspend fun BankNetworkImpl.confirmInstallmentAdditionalAgreement(
    id: Long
): RequestResult<ConfirmInstallmentAdditionalAgreementDTO> =
    bankRestApi.confirmInstallmentAdditionalAgreement(
        RequestConfirmInstallmentAdditionalAgreement(id = id)
    ).safeRequest()
