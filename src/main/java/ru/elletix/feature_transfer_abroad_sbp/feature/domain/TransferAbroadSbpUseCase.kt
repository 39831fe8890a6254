/*
 * Merges the abroad-transfer data and the fast-payment state from the repository into one
 * CompositeFastPaymentAbroadTransfer stream. run needs no input (Unit) and exposes the result
 * through UseCaseFlowV2.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.elletix.feature_transfer_abroad_sbp.feature.model.CompositeFastPaymentAbroadTransfer
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository
import ru.melsarel.brs2.rest_api.toFlow
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class TransferAbroadSbpUseCase @Inject constructor(
    private val repository: TransferAbroadSbpRepository
) : UseCaseFlowV2<Unit, CompositeFastPaymentAbroadTransfer>() {

    /**
     * combine emits nothing until both flows have emitted at least once. After that it re-emits
     * with the latest pair whenever either flow emits. The state's pdfUrl becomes consentPdfUrl.
     */
    override suspend fun run(params: Unit): Flow<CompositeFastPaymentAbroadTransfer> =
        combine(
            repository.getFastPaymentAbroadTransfer().toFlow(),
            repository.getFastPaymentState().toFlow()
        ) { fastPaymentAbroadTransfer, fastPaymentState ->
            CompositeFastPaymentAbroadTransfer(
                fastPaymentAbroadTransfer, fastPaymentState.isActivated,
                fastPaymentState.personalAgreement, fastPaymentState.pdfUrl
            )
        }
}
