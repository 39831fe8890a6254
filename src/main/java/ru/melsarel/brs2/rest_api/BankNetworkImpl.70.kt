package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAllSubscriptionCreated
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseSubscriptionsCategory
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditCardSignBlank
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceiver
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionDocument
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Implements BankNetwork by passing each call to bankRestApi and turning the raw response into a
 * RequestResult. bankRestApi is internal, so code in this module can reach it directly.
 */
class BankNetworkImpl(
    private val context: Context,
    internal val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun hideProduct(productId: ProductIdDTO): RequestResult<Unit> = withContext {
        bankRestApi.hideProduct(productId).toRequestResult()
    }

    /**
     * Unlike the other calls here, this one passes the Android context and Dispatchers.IO to
     * withContext explicitly.
     */
    override suspend fun identifyPaymentReceiverByPhone(
        phone: String,
    ): RequestResult<ResponseMobilePaymentReceiver> = withContext(context, Dispatchers.IO) {
        bankRestApi.identifyPaymentReceiverByPhone(phone).toRequestResult().map {
            ResponseMobilePaymentReceiver(it)
        }
    }

    /*
     *   Credit
     */

    override suspend fun issueCreditCardSignBlank(
        request: RequestCreditCardSignBlank,
    ): RequestResult<Unit> = withContext {
        bankRestApi.issueCreditCardSignBlank(request).toRequestResult()
    }

    /*
     *  Virtual card
     */

    override suspend fun issueVirtualCardCreate(
        request: RequestIssueVirtualCard,
    ): RequestResult<ResponseOtpOperationCreate> = withContext {
        // This call goes through mapToBaseResponseError601OTP instead of toRequestResult, so its
        // error handling differs from the other calls here.
        bankRestApi
            .issueVirtualCardCreate(request)
            .mapToBaseResponseError601OTP()
            .map {
                ResponseOtpOperationCreate(it)
            }
    }

    /*
     *   Подписки
     */
    override suspend fun loadAllCategoriesBySubscription():
            RequestResult<ResponseSubscriptionsCategory> = withContext {
        bankRestApi
            .loadCategoriesForSubscriptions()
            .toRequestResult()
            .map { ResponseSubscriptionsCategory(it) }
    }

    override suspend fun loadAllSubscriptions(): RequestResult<ResponseAllSubscriptionCreated> =
        withContext {
            bankRestApi
                .loadAllSubscriptions()
                .toRequestResult()
                .map { ResponseAllSubscriptionCreated(it) }
        }

    /**
     * receiverId is passed through unchecked, so zero or negative ids still reach the API.
     */
    override suspend fun loadDocumentsForSubscription(
        receiverId: Int,
    ): RequestResult<ResponseSubscriptionDocument> =
        withContext {
            bankRestApi
                .loadDocumentsForSubscription(receiverId)
                .toRequestResult()
                .map { ResponseSubscriptionDocument(it) }
        }

}
