package ru.melsarel.brs2.rest_api.model.installments.response

import com.squareup.moshi.Json

// ru.melsarel.brs2.rest_api.model.installments.response.InstallmentAgreementDTO

data class InstallmentAgreementDTO(
    @Json(name = "text") val text: String?,
    @Json(name = "link") val link: String?,
)
