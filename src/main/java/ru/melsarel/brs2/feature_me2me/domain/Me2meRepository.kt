/*
 * Declares the me2me feature's data operations, each a suspend call that wraps its outcome in
 * RequestResult. Me2meBindModule binds this interface to Me2meRepositoryImpl, and
 * SourceBanksUseCase reads the bank list through it.
 */
package ru.melsarel.brs2.feature_me2me.domain

import ru.melsarel.brs2.feature_me2me.model.Me2meConfirmModel
import ru.melsarel.brs2.feature_me2me.model.RequestMe2meCreateData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface Me2meRepository {

    suspend fun getCreditDebt(contractId: Int): RequestResult<CreditDebtModel>

    suspend fun getFastPaymentState(): RequestResult<FastPaymentModel>

    suspend fun getFastPaymentTransferLimits(): RequestResult<FastPaymentTransferLimitModel>

    suspend fun getMe2meBanks(): RequestResult<List<BankModel>>

    /**
     * Returns an Otp, whereas createMe2meV2 takes the same request and returns a Me2meConfirmModel
     * directly.
     */
    suspend fun createMe2me(request: RequestMe2meCreateData): RequestResult<Otp>

    suspend fun createMe2meV2(request: RequestMe2meCreateData): RequestResult<Me2meConfirmModel>

    /**
     * Pairs an operationId with the entered OTP value and returns the same Me2meConfirmModel type
     * as createMe2meV2.
     */
    suspend fun confirmMe2me(operationId: Int, otpValue: String): RequestResult<Me2meConfirmModel>
}
