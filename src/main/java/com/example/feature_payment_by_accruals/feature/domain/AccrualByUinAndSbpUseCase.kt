/*
 * Loads an accrual for the string passed as params and pairs it with the fast payment state from
 * the same repository. Both are exposed as one flow of CombinedAccrualByUin.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.rest_api.toFlow
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class AccrualByUinAndSbpUseCase @Inject constructor(
    private val repository: PaymentByAccrualsRepository
) : UseCaseFlowV2<String, AccrualByUinAndSbpUseCase.CombinedAccrualByUin>() {

    /**
     * Only sbpIsActivated and personalAgreement have defaults. sbpUrl must always be given, and
     * run fills it from the fast payment pdfUrl.
     */
    data class CombinedAccrualByUin(
        val sbpIsActivated: Boolean = false,
        val sbpUrl: String,
        val accrual: AccrualModel,
        val personalAgreement: Boolean = false
    )

    override suspend fun run(params: String): Flow<CombinedAccrualByUin> {
        val flow = repository.getAccrualByUin(params).toFlow()
        val result = repository.getStateFastPayment()

        /**
         * combine emits nothing until both flows have emitted at least once. After that it
         * rebuilds the model from the latest value of each flow whenever either one emits.
         */
        return flow.combine(result.toFlow()) { accrual, fastPayment ->
            CombinedAccrualByUin(
                sbpIsActivated = fastPayment.isActivated,
                sbpUrl = fastPayment.pdfUrl,
                accrual = accrual,
                personalAgreement = fastPayment.personalAgreement
            )
        }
    }
}
