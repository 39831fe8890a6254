/*
 * Implements Me2meRepository over the injected BankNetwork. Each override makes one network call
 * and passes a lambda to RequestResult.map that turns the response DTO into a domain model.
 * Creation comes in two forms: one yields an Otp, the other yields a Me2meConfirmModel directly.
 * The class keeps no state besides the network client.
 */
package ru.melsarel.brs2.feature_me2me.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_me2me.domain.Me2meRepository
import ru.melsarel.brs2.feature_me2me.model.Me2meConfirmModel
import ru.melsarel.brs2.feature_me2me.model.RequestMe2meCreateData
import ru.melsarel.brs2.feature_me2me.model.toDTO
import ru.melsarel.brs2.feature_me2me.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.mapper.toData as toCreditDebtData
import ru.melsarel.brs2.utils.general_models.mapper.toData as toLimitData
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class Me2meRepositoryImpl @Inject constructor(private val network: BankNetwork) :
    Me2meRepository {

    override suspend fun confirmMe2me(
        operationId: Int, otpValue: String
    ): RequestResult<Me2meConfirmModel> {
        // The operation id and OTP value travel together in one RequestOperationConfirm body. The
        // response is mapped the same way as in createMe2meV2, so both calls give a
        // Me2meConfirmModel.
        return network.confirmFastPaymentMe2me(
            RequestOperationConfirm(operationId, otpValue)
        ).map {
            it.response.toData()
        }
    }

    override suspend fun createMe2me(
        request: RequestMe2meCreateData
    ): RequestResult<Otp> {
        // Only the otp field of the response is kept.
        return network.createFastPaymentMe2me(request.toDTO()).map {
            it.otp.toData()
        }
    }

    override suspend fun createMe2meV2(
        request: RequestMe2meCreateData
    ): RequestResult<Me2meConfirmModel> {
        return network.createFastPaymentMe2meV2(request.toDTO()).map {
            it.response.toData()
        }
    }

    override suspend fun getCreditDebt(contractId: Int): RequestResult<CreditDebtModel> {
        return network.getCreditDebt(contractId).map {
            // toCreditDebtData and toLimitData are import aliases of the same-named toData in the
            // general mapper package, renamed so they don't clash with the other toData imports.
            it.info.toCreditDebtData()
        }
    }

    override suspend fun getFastPaymentState(): RequestResult<FastPaymentModel> {
        return network.getStateFastPayment().map {
            it.fastPayment.toData()
        }
    }

    override suspend fun getFastPaymentTransferLimits(): RequestResult<FastPaymentTransferLimitModel> {
        return network.getFastPaymentTransferLimits(true).map {
            it.limit.toLimitData()
        }
    }

    override suspend fun getMe2meBanks(): RequestResult<List<BankModel>> {
        return network.getMe2meBanks().map {
            // Each bank DTO is converted one by one, so the list keeps the server's order and
            // size, and an empty list stays empty.
            it.banks.map { bankDTO ->
                bankDTO.toData()
            }
        }
    }
}
