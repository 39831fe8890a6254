package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDetailDTO
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCardDetail
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferConfirm

/**
 * Each call runs its bankRestApi request inside withContext and returns a RequestResult, not the
 * raw response.
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun confirmDepositAutoRenewal(
        id: Int,
        enabled: Boolean,
        otp: ConfirmationDTO,
    ): RequestResult<Unit> =
        withContext {
            // The OTP value is passed before its id. The arguments are positional, so reordering
            // the fields of RequestAutorenewal would mix the two up without a compile error.
            val autorenewal = RequestAutorenewal(id, enabled, otp.otpValue, otp.otpId)
            bankRestApi.confirmDepositAutoRenewal(autorenewal).mapBase()
        }

    override suspend fun confirmDigitalIssueDebitCard(actionId: Int): RequestResult<ResponseIssueDebitCardDetail> =
        withContext {
            // mapBase is typed with a nullable DTO, so ResponseIssueDebitCardDetail receives it as
            // it is, possibly null. The same holds for the abroad and me2me confirmations below.
            bankRestApi.confirmDigitalIssueDebitCard(actionId).mapBase<IssueDebitCardDetailDTO?>().map {
                ResponseIssueDebitCardDetail(it)
            }
        }

    override suspend fun confirmDoneCreateIssueCreditCard(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            bankRestApi.confirmDoneCreateIssueCreditCard(request).mapBase()
        }

    override suspend fun confirmDoneInsuranceSportClientAcceptance(operationId: Int, otpValue: String): RequestResult<Unit> =
        withContext {
            // This builds the same request type that the other confirmations take whole, here from
            // the operation id and OTP value.
            val confirm = RequestOperationConfirm(operationId, otpValue)
            bankRestApi.confirmDoneInsuranceSportClientAcceptance(confirm).mapBase()
        }

    override suspend fun confirmDoneIssueDebitCard(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            bankRestApi.confirmDoneIssueDebitCard(request).mapBase()
        }

    override suspend fun confirmFastPaymentAbroad(request: RequestOperationConfirm): RequestResult<ResponseFastPaymentAbroadTransferConfirm> =
        withContext {
            bankRestApi.confirmFastPaymentAbroad(request).mapBase<FastPaymentAbroadTransferConfirmDTO?>().map {
                ResponseFastPaymentAbroadTransferConfirm(it)
            }
        }

    override suspend fun confirmFastPaymentMe2me(request: RequestOperationConfirm): RequestResult<ResponseMe2meConfirm> =
        withContext {
            bankRestApi.confirmFastPaymentMe2me(request).mapBase<Me2meConfirmDTO?>().map { ResponseMe2meConfirm(it) }
        }

}
