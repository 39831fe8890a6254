/*
 * Confirms a foreign purchase refund. It passes its integer parameter straight to the repository
 * and returns that result unchanged.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmForeignPurchaseRefundUseCase @Inject constructor(
    private val repository: QrScannerRepository
) : UseCaseRequestResultV2<Int, Unit>() {

    override suspend fun run(params: Int): RequestResult<Unit> = repository.confirmForeignPurchaseRefund(params)

}
