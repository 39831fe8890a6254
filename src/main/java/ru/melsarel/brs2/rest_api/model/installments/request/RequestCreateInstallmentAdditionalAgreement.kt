/*
 * Request body carrying one Int, sent as contractId although the property is named id.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json

class RequestCreateInstallmentAdditionalAgreement(@Json(name = "contractId") val id: Int)
