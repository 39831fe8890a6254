package ru.melsarel.brs2.rest_api.model.installments.response

import ru.melsarel.brs2.rest_api.model.installments.InstallmentCancellationFormDTO

// ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentCancellation

data class ResponseInstallmentCancellation(
    val response: InstallmentCancellationFormDTO,
)
