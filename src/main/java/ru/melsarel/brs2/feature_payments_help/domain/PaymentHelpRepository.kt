/*
 * Declares the data contract that the payment and transfer use cases call, such as
 * PaymentCommissionUseCase and PaymentDayLimitUseCase, which forward their parameters here
 * unchanged. Every member is a suspend function, so calls must come from a coroutine. Methods
 * named with Db, DB or Dbo return plain values or lists with no wrapper, while every other method
 * returns a RequestResult. Remote and local methods come in pairs over the same element type for
 * payments, products, templates, transfers, regular payments, auto payments, fast-payment
 * subscriptions and accruals.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import java.io.File

import ru.melsarel.brs2.feature_payments_help.model.AutoPayCreateResult
import ru.melsarel.brs2.feature_payments_help.model.AutoPayHistory
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPayDetailModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularTransferDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

interface PaymentHelpRepository {
    suspend fun getFavoriteStructure(): RequestResult<List<ScreenFavorite>>

    /**
     * Local read with no RequestResult wrapper, so it has no error channel; its element type
     * matches getPayments.
     */
    suspend fun getPaymentsFromDb(): List<Payment>

    suspend fun getPaymentsStructure(): RequestResult<List<PaymentTransfer>>

    suspend fun getPayments(): RequestResult<List<Payment>>

    suspend fun getAllProductsFromDB(): List<CardProductModel>

    /**
     * The Boolean answer is wrapped, so a failed request stays distinct from a false result.
     */
    suspend fun checkCardLimit(
        productId: ProductId,
        amount: ProductBalance
    ): RequestResult<Boolean>

    suspend fun getAllProductsClient(): RequestResult<List<CardProductModel>>

    /**
     * Default values declared here are the ones every call through this interface gets, because
     * Kotlin forbids an override from redeclaring them; omitting transferType sends
     * TransferTypeSmall.NORMAL, and every other optional argument defaults to null.
     */
    suspend fun getExternalCommission(
        source: ProductId,
        receiverAccountNumber: String,
        amount: ProductBalance,
        bik: String,
        inn: String? = null,
        payerStatusCode: String? = null,
        transferType: TransferTypeSmall? = TransferTypeSmall.NORMAL,
        transferTargetType: TransferSubTypeEnum? = null,
        receiverName: String? = null
    ): RequestResult<CommissionModel>

    /**
     * Same parameters and defaults as getExternalCommission except that there is no
     * transferTargetType, so a caller switching between the two must drop that argument.
     */
    suspend fun getExternalCommissionV2(
        source: ProductId,
        receiverAccountNumber: String,
        amount: ProductBalance,
        bik: String,
        inn: String? = null,
        payerStatusCode: String? = null,
        transferType: TransferTypeSmall? = TransferTypeSmall.NORMAL,
        receiverName: String? = null
    ): RequestResult<CommissionModel>

    /**
     * Takes the same CardProductModel list that getAllProductsClient returns, so a fetched list
     * can be passed here directly.
     */
    suspend fun saveProductsClientToDB(products: List<CardProductModel>)

    /**
     * Overloaded with the version below: one Int argument selects this one, two Long arguments
     * select the actionId and transferDate one.
     */
    suspend fun getOperationDocument(id: Int): RequestResult<File>

    /**
     * Returns CardModel rather than the CardProductModel used by getAllProductsFromDB, so the two
     * local product lists are not interchangeable.
     */
    suspend fun getAllProductsForAutoPayFromDB(): List<CardModel>

    suspend fun getCreditDebt(contractId: Int): RequestResult<CreditDebtModel>

    suspend fun getEventReiterationData(actionId: Long): RequestResult<EventReiterationModel>

    suspend fun getReceiverImage(receiverId: Int): RequestResult<ImageModel>

    suspend fun getPaymentForm(
        name: String,
        categoryId: Int,
        receiverId: Int
    ): RequestResult<FormModel>

    suspend fun getClientTotalBalance(positiveOnly: Boolean): RequestResult<List<BalanceProductModel>>

    /**
     * actual defaults to true when omitted, the same default getBalanceCard uses.
     */
    suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean = true
    ): RequestResult<ProductBalance>

    suspend fun getTransferProductsRecommendation(): RequestResult<List<TransferProductsRecommendationModel>>

    suspend fun getFastPaymentSubscriptionsDbo(): List<Favorite.SubscriptionFastPaymentInfo>

    suspend fun getFastPaymentSubscriptions(): RequestResult<List<Favorite.SubscriptionFastPaymentInfo>>

    /**
     * The subscription token is nullable, so callers may pass null.
     */
    suspend fun getFastPaymentSourceList(subscriptionToken: String?): RequestResult<List<ProductModel.Product>>

    suspend fun getSubscriptionsAccruals(): RequestResult<SubscriptionAccrual>

    /**
     * Unlike the other local reads, which return lists, this one returns a nullable value, so
     * callers must handle a null result.
     */
    suspend fun getSubscriptionsAccrualsDbo(): SubscriptionAccrual?

    suspend fun getTransfers(): RequestResult<List<Transfer>>

    suspend fun getTransfersDbo(): List<Transfer>

    suspend fun getTemplates(): RequestResult<List<Favorite.Template>>

    suspend fun getTemplatesDbo(): List<Favorite.Template>

    suspend fun getTransferTasks(): RequestResult<List<Favorite.RegularPay>>

    suspend fun getRegularPayListDbo(): List<Favorite.RegularPay>

    suspend fun getAutoPayList(): RequestResult<List<Favorite.AutoPay>>

    suspend fun getAutoPayListDbo(): List<Favorite.AutoPay>


    /**
     * cardId and contractId are both nullable while productType is required.
     */
    suspend fun getBalanceCard(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        actual: Boolean = true
    ): RequestResult<ProductBalance>


    /**
     * The limit comes back as a plain Double with no currency attached.
     */
    suspend fun getTransferLimit(id: Int): RequestResult<Double>

    suspend fun getPreFilledAmountsForTransfer(
        source: ProductId,
        target: ProductId
    ): RequestResult<List<TransferPreFilledAmountModel>>

    /**
     * Needs both product ids plus an InternalTransferProductType, unlike getExternalCommission,
     * which identifies the receiver by account number and bik.
     */
    suspend fun getInternalTransferCommission(
        source: ProductId,
        target: ProductId,
        amount: ProductBalance,
        type: InternalTransferProductType
    ): RequestResult<CommissionModel>

    /**
     * Both create calls and both disable calls return an Otp model instead of the created or
     * changed entity, while the two rename calls return only Unit.
     */
    suspend fun createTransferTaskRegular(request: TransferTaskRequestModel): RequestResult<Otp>

    suspend fun createRegularPayment(request: PaymentRequestModel): RequestResult<Otp>

    suspend fun getPaymentReceiver(categoryId: Int): RequestResult<List<ReceiverModel>>

    suspend fun getOperationDocument(actionId: Long, transferDate: Long): RequestResult<File>

    /**
     * PaymentCommissionUseCase passes its receiverId into payerId, so the value here is whatever
     * id that caller supplied as the receiver.
     */
    suspend fun getPaymentCommission(
        payerId: Int,
        amount: ProductBalance,
        source: ProductModel.Product
    ): RequestResult<CommissionModel>

    suspend fun getPaymentDayLimit(currency: CurrencyIsoCode): RequestResult<UserDayLimitModel>

    suspend fun getRegularPayDetail(actionId: Int): RequestResult<RegularPayDetailModel>

    suspend fun disableRegularPayment(actionId: Int): RequestResult<Otp>

    suspend fun renameRegularPayment(actionId: Int, newName: String): RequestResult<Unit>

    suspend fun getSbpCards(): RequestResult<FastPaymentModel>

    /**
     * Takes requestId where renameRegularPayment takes actionId; both succeed with Unit.
     */
    suspend fun renameRegularTransfer(requestId : Int, newName: String): RequestResult<Unit>

    suspend fun getRegularTransferDetail(actionId: Int): RequestResult<RegularTransferDetailModel>

    suspend fun disableRegularTransfer(actionId: Int): RequestResult<Otp>

    suspend fun getAutoPayHistory(actionId: Int): RequestResult<AutoPayHistory>

    suspend fun getPaymentReceivers(categoryId: Int): RequestResult<List<PaymentReceiverModel>>

    /**
     * Returns the same FormModel type as getPaymentForm.
     */
    suspend fun getAutoPayDetail(name: String, actionId: Int): RequestResult<FormModel>

    /**
     * createAutoPay and confirmAutoPayDisable share AutoPayCreateResult as their result type;
     * disabling also needs the actionId and a prebuilt RequestAutoPay body.
     */
    suspend fun createAutoPay(
        name: String,
        data: OperationType.GeneralPayment
    ): RequestResult<AutoPayCreateResult>

    suspend fun confirmAutoPayDisable(
        name: String,
        actionId: Int,
        body: RequestAutoPay
    ): RequestResult<AutoPayCreateResult>

    /**
     * Both product-list calls take the same ProductListRequestParams and return
     * ProductModel.Product lists, the type PaymentCommissionUseCase accepts as its source.
     */
    suspend fun fetchTargetProductList(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>>

    suspend fun getProductListForPayment(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>>

}
