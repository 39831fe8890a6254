/*
 * Request body carrying one Long, sent as actionId although the property is named id.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json

class RequestConfirmInstallmentAdditionalAgreement(@Json(name = "actionId") val id: Long)
