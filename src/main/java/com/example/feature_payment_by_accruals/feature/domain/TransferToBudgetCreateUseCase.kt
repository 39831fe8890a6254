/*
 * Creates a budget transfer for a UIN from a chosen source product by forwarding Params to
 * transferToBudgetByUin. It returns the repository's Otp result unchanged.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferToBudgetCreateUseCase @Inject constructor(private val repository: PaymentByAccrualsRepository) :
    UseCaseRequestResultV2<TransferToBudgetCreateUseCase.Params, Otp>() {

    override suspend fun run(params: Params): RequestResult<Otp> {
        return repository.transferToBudgetByUin(params.uin, params.source, params.fromQR)
    }

    /**
     * Unlike the C2G Params, uin must be non-null here, and a ProductId replaces the contract id
     * and amount.
     */
    data class Params(
        val uin: String,
        val source: ProductId,
        val fromQR: Boolean,
    )
}
