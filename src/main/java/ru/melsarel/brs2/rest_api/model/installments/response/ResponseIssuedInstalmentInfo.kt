/*
 * Wraps the issued-installments info in one non-null response property.
 */
package ru.melsarel.brs2.rest_api.model.installments.response

import ru.melsarel.brs2.rest_api.model.installments.IssuedInstallmentsInfoDTO

data class ResponseIssuedInstalmentInfo(
    val response: IssuedInstallmentsInfoDTO
)
