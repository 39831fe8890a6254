/*
 * Starts a C2G transfer by passing each Params field, in declared order, to the repository's
 * c2gTransferCreate. The RequestResult of Otp comes back unchanged, with no checks or mapping
 * here.
 */
package com.example.feature_payment_by_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class C2gTransferCreateUseCase @Inject constructor(private val repository: PaymentByAccrualsRepository) :
    UseCaseRequestResultV2<C2gTransferCreateUseCase.Params, Otp>() {

    override suspend fun run(params: Params): RequestResult<Otp> {
        return repository.c2gTransferCreate(
            params.uin,
            params.qrcId,
            params.contractId,
            params.amount,
            params.fromQR
        )
    }

    /**
     * uin and qrcId are both nullable and are forwarded as they are; nothing in this class
     * requires that either one is set.
     */
    data class Params(
        val uin: String?,
        val qrcId: String?,
        val contractId: Int,
        val amount: ProductBalance,
        val fromQR: Boolean,
    )


}
