/*
 * Reads the fast-payment state from the repository and maps it into an SbpState, copying the
 * activation flag, PDF URL and agreement flag field by field.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SbpUseCase @Inject constructor(private val repository: PaymentByAccrualsRepository) :
    UseCaseRequestResultV2<Unit, SbpUseCase.SbpState>() {

    /**
     * The defaults on the two flags apply only when an SbpState is built elsewhere, because run
     * sets all three fields.
     */
    data class SbpState(
        val sbpIsActivated: Boolean = false,
        val sbpUrl: String,
        val personalAgreement: Boolean = false
    )

    override suspend fun run(params: Unit) = repository.getStateFastPayment().map {
        SbpState(
            sbpIsActivated = it.isActivated,
            sbpUrl = it.pdfUrl,
            personalAgreement = it.personalAgreement
        )
    }
}
