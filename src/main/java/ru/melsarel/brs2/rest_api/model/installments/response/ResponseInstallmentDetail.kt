package ru.melsarel.brs2.rest_api.model.installments.response

import ru.melsarel.brs2.rest_api.model.installments.InstallmentDetailInfoDTO

// ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentDetail

data class ResponseInstallmentDetail(
    val response: InstallmentDetailInfoDTO,
)
