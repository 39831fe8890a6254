package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.PartRepaymentFormDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentForm
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditPayment
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditOrderRegistered

// Credit-related network calls, each wrapping a REST call and mapping its response into a RequestResult.
class BankNetworkImpl(
    private val context: Context,
    internal val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    override suspend fun getCreditOrderPDF(orderId: Int): RequestResult<ResponseGetDocument> {
        return withContext {
            val response = bankRestApi.getCreditOrderPDF(orderId)
            // The raw ResponseBody is written out through fileDownloader, and only the saveFile
            // result, wrapped in ResponseGetDocument, reaches the caller.
            response
                .mapTo(ResponseBody::class.simpleName)
                .map { ResponseGetDocument(fileDownloader.saveFile(it)) }
        }
    }

    override suspend fun getCreditOrderRegistered(): RequestResult<ResponseCreditOrderRegistered> {
        // This call and getCreditPaymentInfo pass the context and Dispatchers.IO explicitly; the
        // other methods use the no-argument withContext overload.
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getCreditOrderRegistered()
            // mapTo receives only the name "List"; List::class carries no type arguments, so the
            // element type is not part of that name.
            response
                .mapTo(List::class.simpleName)
                .map { ResponseCreditOrderRegistered(it) }
        }
    }

    override suspend fun getCreditPaymentCalculation(request: RequestCreditPayment): RequestResult<List<CreditPaymentDTO>> {
        return withContext {
            val response = bankRestApi.getCreditPaymentCalculation(request)
            // The same bare "List" name is used here, and the list is returned as is, with no
            // wrapper around it.
            response
                .mapTo(List::class.simpleName)
        }
    }

    override suspend fun getCreditPaymentInfo(request: RequestCreditPayment): RequestResult<ResponseCreditPayment> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getCreditPaymentInfo(request)
            response
                .mapTo(CreditPaymentDTO::class.simpleName)
                .map { ResponseCreditPayment(it) }
        }
    }

    override suspend fun getCreditRepaymentForm(id: Int): RequestResult<ResponsePartRepaymentForm> {
        return withContext {
            bankRestApi
                .getCreditRepaymentForm(id)
                .mapTo(PartRepaymentFormDTO::class.simpleName)
                .map { ResponsePartRepaymentForm(it) }
        }
    }

    override suspend fun getCreditRepaymentFormRejected(contractId: Int): RequestResult<ResponsePartRepaymentRejectedForm> {
        return withContext {
            // The response type itself is the mapping target, so no wrapping step follows, unlike
            // the repayment form call above.
            bankRestApi.getCreditRepaymentFormRejected(contractId)
                .mapTo(ResponsePartRepaymentRejectedForm::class.simpleName)
        }
    }

    override suspend fun getCreditRepaymentNewAmount(request: RequestCreditNewMonthlyAmount): RequestResult<ResponseCreditNewMonthlyAmount> {
        return withContext {
            bankRestApi.getCreditRepaymentNewAmount(request)
                .mapTo(ResponseCreditNewMonthlyAmount::class.simpleName)
        }
    }
}
