/*
 * Implements the payments-help repository by turning domain arguments into request DTOs, calling
 * the bank network API and mapping each RequestResult payload back into feature or shared models.
 * Several list loaders (auto-pays, fast-payment subscriptions, subscription accruals, templates,
 * transfer tasks, transfers) write the raw reply into PaymentsDb when the request succeeds and
 * still return the mapped reply, and matching ...Dbo methods read those stored rows back without a
 * network call. Payment categories are stored differently: getPayments clears and refills the
 * stored list inside its mapping step. Client products live in ProductsClientDb, written by
 * saveProductsClientToDB and read on the IO dispatcher. Document downloads go through flatMap, so
 * a reply without a file becomes a failure result.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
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
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.model.external_transfer.request.CheckCardLimitDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2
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
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toFormModelData
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData as toFastPaymentData
import ru.melsarel.brs2.feature_payments_help.model.toCreateAutoPayResult
import ru.melsarel.brs2.feature_payments_help.model.toDTO as toRequestDTO
import ru.melsarel.brs2.feature_payments_help.model.toData as toModelData
import ru.melsarel.brs2.feature_payments_help.model.toFieldValueAutoPayDTO
import ru.melsarel.brs2.feature_payments_help.model.payments.toData
import ru.melsarel.brs2.feature_payments_help.model.payments.toDataFull
import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.feature_payments_help.model.products.toModel
import ru.melsarel.brs2.feature_payments_help.model.products.toProductModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData as toOtpData

/**
 * Holds no state of its own beyond three injected stores: bankRestApi for every remote call,
 * paymentsDb for the stored payment lists (internal, so visible within the module), and
 * productsClientDb for the client's products. Methods can be called in any order, but a ...Dbo
 * reader only reflects what an earlier successful load of the same list wrote.
 */
class PaymentHelpRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork,
    internal val paymentsDb: PaymentsDb,
    private val productsClientDb: ProductsClientDb
) : PaymentHelpRepository {
    /**
     * Asks the server whether amount fits the limit of the card behind productId. The id and the
     * balance are converted to DTOs and wrapped twice, CheckCardLimitDTO inside
     * RequestCheckCardLimit, and only the isCheckCardLimit flag of the reply is returned.
     */
    override suspend fun checkCardLimit(
        productId: ProductId,
        amount: ProductBalance,
    ): RequestResult<Boolean> {
        return bankRestApi.checkCardLimit(
            RequestCheckCardLimit(
                CheckCardLimitDTO(
                    productId.toDTO(),
                    amount.toAccountFundsDTO()
                )
            )
        ).map { result ->
            result.isCheckCardLimit
        }
    }

    /**
     * Sends the caller-built RequestAutoPay unchanged, together with the auto-pay name and
     * actionId. The reply goes through the same toCreateAutoPayResult mapper that createAutoPay
     * uses, so both flows give callers one result shape.
     */
    override suspend fun confirmAutoPayDisable(
        name: String,
        actionId: Int,
        body: RequestAutoPay
    ): RequestResult<AutoPayCreateResult> {
        return bankRestApi.confirmAutoPayDisable(name, actionId, body).map {
            it.toCreateAutoPayResult()
        }
    }

    /**
     * Creates an auto-pay from a general-payment operation. receiverId and categoryId are taken
     * straight from data, while the field values are rebuilt from data for the step given by
     * data.phaseIndex.
     */
    override suspend fun createAutoPay(
        name: String,
        data: OperationType.GeneralPayment
    ): RequestResult<AutoPayCreateResult> {
        return bankRestApi.confirmAutoPayCreate(
            name,
            data.receiverId,
            data.categoryId,
            data.toFieldValueAutoPayDTO(data.phaseIndex)
        ).map {
            it.toCreateAutoPayResult()
        }
    }

    /**
     * Converts the request to its DTO and returns the reply as Otp, the same result type as
     * createTransferTaskRegular and both disable methods.
     */
    override suspend fun createRegularPayment(request: PaymentRequestModel): RequestResult<Otp> {
        return bankRestApi.createRegularPayment(request.toDTO()).map { it.toOtpData() }
    }

    override suspend fun createTransferTaskRegular(request: TransferTaskRequestModel): RequestResult<Otp> {
        return bankRestApi.createTransferTaskRegular(request.toDTO()).map {
            it.toOtpData()
        }
    }

    /**
     * actionId names the existing regular payment. The reply is an OTP, not a changed list, and
     * nothing here touches paymentsDb, so stored regular pays stay as they were until
     * getTransferTasks reloads them.
     */
    override suspend fun disableRegularPayment(actionId: Int): RequestResult<Otp> {
        return bankRestApi.disableRegularPayment(actionId).map {
            it.toOtpData()
        }
    }

    /**
     * Same flow as disableRegularPayment, but on the regular-transfer endpoint.
     */
    override suspend fun disableRegularTransfer(actionId: Int): RequestResult<Otp> {
        return bankRestApi.disableRegularTransfer(actionId).map {
            it.toOtpData()
        }
    }

    /**
     * Lists products that can receive a transfer. exclude is converted only when present, so a
     * null exclude is sent as null rather than as a converted product id.
     */
    override suspend fun fetchTargetProductList(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        return bankRestApi.fetchTargetProductList(
            RequestTransferType(
                transferType = params.transferType,
                exclude = params.exclude?.toDTO(),
                subType = params.subType
            )
        ).map {
            it.list.map { products -> products.toModelData() }
        }
    }

    /**
     * Loads every client card product from the network and maps each through the shared toData and
     * then toProductModel. Nothing is stored here; saveProductsClientToDB is the writer for these
     * products.
     */
    override suspend fun getAllProductsClient(): RequestResult<List<CardProductModel>> {
        return bankRestApi.getAllProductsClient().map {
            it.cardProducts.map { products -> products.toData().toProductModel() }
        }
    }

    /**
     * Reads the same stored products as getAllProductsFromDB but stops after toData, giving
     * CardModel instead of CardProductModel. The read runs on Dispatchers.IO, so the caller's
     * dispatcher is not blocked.
     */
    override suspend fun getAllProductsForAutoPayFromDB(): List<CardModel> {
        return withContext(Dispatchers.IO) {
            productsClientDb.getProducts().map { products -> products.toData() }
        }
    }

    /**
     * Returns the stored products in the same shape that getAllProductsClient gives, so stored and
     * fresh lists can be handled alike.
     */
    override suspend fun getAllProductsFromDB(): List<CardProductModel> {
        return withContext(Dispatchers.IO) {
            productsClientDb.getProducts().map { products -> products.toData().toProductModel() }
        }
    }

    /**
     * Fetches the form of an existing auto-pay and keeps only its form part, mapped with the same
     * toFormModelData as getPaymentForm.
     */
    override suspend fun getAutoPayDetail(
        name: String,
        actionId: Int
    ): RequestResult<FormModel> {
        return bankRestApi.getAutoPayDetail(name, actionId).map { it.form.toFormModelData() }
    }

    /**
     * Only the history part of the reply is mapped; the rest of the reply is dropped.
     */
    override suspend fun getAutoPayHistory(actionId: Int): RequestResult<AutoPayHistory> {
        return bankRestApi.getAutoPayHistory(actionId).map { it.history.toModelData() }
    }

    /**
     * The raw reply is stored before mapping, so paymentsDb gets DBO rows and the caller gets
     * models, both built from the same server objects. also hands the response on unchanged, so
     * storing never alters what is returned. When the request fails, the isSuccess block does not
     * run and the stored list is left as it was.
     */
    override suspend fun getAutoPayList(): RequestResult<List<Favorite.AutoPay>> {
        return bankRestApi.getAutoPayments().also { response ->
            // Cache the fresh list locally on success
            response.isSuccess { result ->
                paymentsDb.addAutoPays(result.autoPayList.map { autoPay -> autoPay.toDBO() })
            }
        }.map {
            it.autoPayList.map { autoPay -> autoPay.toData() }
        }
    }

    /**
     * Stored counterpart of getAutoPayList, with no network call. It reads paymentsDb on the
     * caller's dispatcher, unlike the ProductsClientDb readers, which switch to IO.
     */
    override suspend fun getAutoPayListDbo(): List<Favorite.AutoPay> {
        return paymentsDb.getAutoPays().map { it.toData() }
    }

    /**
     * Builds the balance request from loose ids; either id may be null, and productType is a raw
     * string. getProductBalance calls the same endpoint but takes the ids from a ProductId and the
     * type from its enum name.
     */
    override suspend fun getBalanceCard(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        actual: Boolean
    ): RequestResult<ProductBalance> {
        return bankRestApi.getProductBalance(
            RequestProductBalance(
                contractId = contractId,
                cardId = cardId,
                productType = productType,
                actual = actual
            )
        ).map {
            it.productBalance.toData()
        }
    }

    /**
     * positiveOnly is passed to the API by name, and each balance entry is mapped to
     * BalanceProductModel.
     */
    override suspend fun getClientTotalBalance(positiveOnly: Boolean): RequestResult<List<BalanceProductModel>> {
        return bankRestApi.getClientTotalBalance(positiveOnly = positiveOnly).map {
            it.balances.map { balances -> balances.toData() }
        }
    }

    /**
     * Only the info part of the reply is mapped to CreditDebtModel.
     */
    override suspend fun getCreditDebt(contractId: Int): RequestResult<CreditDebtModel> {
        return bankRestApi.getCreditDebt(contractId).map { it.info.toData() }
    }

    /**
     * Takes a Long actionId, unlike the Int ids of the other action calls, and maps only the event
     * part of the reply.
     */
    override suspend fun getEventReiterationData(actionId: Long): RequestResult<EventReiterationModel> {
        return bankRestApi.getEventReiterationData(actionId).map {
            it.event.toData()
        }
    }

    /**
     * Enums are sent by name, and null arguments stay null through the safe calls: transferType =
     * null puts null in the request, not a string. This version also sends transferTargetType.
     * getExternalCommissionV2 builds RequestExternalTransferCommissionV2 without that field but
     * calls the same getTransferCommissionExternal name, so the request type is the only
     * difference between the two calls.
     */
    override suspend fun getExternalCommission(
        source: ProductId,
        receiverAccountNumber: String,
        amount: ProductBalance,
        bik: String,
        inn: String?,
        payerStatusCode: String?,
        transferType: TransferTypeSmall?,
        transferTargetType: TransferSubTypeEnum?,
        receiverName: String?,
    ): RequestResult<CommissionModel> {
        return bankRestApi.getTransferCommissionExternal(
            RequestExternalTransferCommission(
                source = source.toDTO(),
                receiverAccountNumber = receiverAccountNumber,
                amount = amount.toDTO(),
                bik = bik,
                inn = inn,
                payerStatusCode = payerStatusCode,
                transferType = transferType?.name,
                transferTargetType = transferTargetType?.name,
                receiverName = receiverName,
            )
        ).map {
            it.commission.toData()
        }
    }

    /**
     * The amount goes through amount.toDTO(), the same conversion as the first version; only
     * transferTargetType is left out.
     */
    override suspend fun getExternalCommissionV2(
        source: ProductId,
        receiverAccountNumber: String,
        amount: ProductBalance,
        bik: String,
        inn: String?,
        payerStatusCode: String?,
        transferType: TransferTypeSmall?,
        receiverName: String?,
    ): RequestResult<CommissionModel> {
        return bankRestApi.getTransferCommissionExternal(
            RequestExternalTransferCommissionV2(
                source = source.toDTO(),
                receiverAccountNumber = receiverAccountNumber,
                amount = amount.toDTO(),
                bik = bik,
                inn = inn,
                payerStatusCode = payerStatusCode,
                transferType = transferType?.name,
                receiverName = receiverName,
            )
        ).map {
            it.commission.toData()
        }
    }

    /**
     * subscriptionToken may be null and is passed on as it is. The reply is the product list
     * itself, so each element is mapped directly.
     */
    override suspend fun getFastPaymentSourceList(subscriptionToken: String?): RequestResult<List<ProductModel.Product>> {
        return bankRestApi.getFastPaymentSourceList(subscriptionToken).map { list ->
            list.map {
                it.toModelData()
            }
        }
    }

    /**
     * Same store-then-map flow as getAutoPayList. Here the reply is a bare list, so the stored
     * rows and the returned models both come straight from its elements.
     */
    override suspend fun getFastPaymentSubscriptions(): RequestResult<List<Favorite.SubscriptionFastPaymentInfo>> {
        return bankRestApi.getSubscriptionsFastPaymentInfo()
            .also { response ->
                // Cache the fresh list locally on success
                response.isSuccess { result ->
                    paymentsDb.addFastPaymentSubscriptions(result.map { subscription -> subscription.toDBO() })
                }
            }.map { list ->
                list.map { subscription ->
                    subscription.toData()
                }
            }
    }

    /**
     * Reads the subscriptions last stored by getFastPaymentSubscriptions.
     */
    override suspend fun getFastPaymentSubscriptionsDbo(): List<Favorite.SubscriptionFastPaymentInfo> {
        return paymentsDb.getFastPaymentSubscriptions().map { it.toData() }
    }

    /**
     * Maps the structure part of the reply. The favorites structure is not stored, unlike the
     * favorite lists themselves.
     */
    override suspend fun getFavoriteStructure(): RequestResult<List<ScreenFavorite>> {
        return bankRestApi.getFavoriteStructure().map { it.structure.map { model -> model.toData() } }
    }

    /**
     * The amount DTO is built here rather than by a mapper: the amount and the currency's code are
     * copied, and cardStatusList is null. For example, an amount of 150.0 goes out as amount 150.0
     * with that currency's code and no card statuses. type is sent by its enum name.
     */
    override suspend fun getInternalTransferCommission(
        source: ProductId,
        target: ProductId,
        amount: ProductBalance,
        type: InternalTransferProductType,
    ): RequestResult<CommissionModel> {
        return bankRestApi.getInternalTransferCommission(
            RequestCommissionTransferInternal(
                source = source.toDTO(),
                target = target.toDTO(),
                amount = ProductBalanceDTO(
                    amount = amount.amount,
                    currency = amount.currency.code,
                    cardStatusList = null
                ),
                type = type.name,
            )
        ).map { it.commission.toData() }
    }

    /**
     * The Int id is widened to Long for the API. flatMap lets a successful download still end as a
     * failure when no file came back.
     */
    override suspend fun getOperationDocument(id: Int): RequestResult<File> {
        return bankRestApi.getOperationDocument(id.toLong()).flatMap { it.document.toDocumentResult() }
    }

    /**
     * The amount goes through toAccountFundsDTO, as in checkCardLimit, and not through the toDTO
     * used by the transfer commission calls.
     */
    override suspend fun getPaymentCommission(
        payerId: Int,
        amount: ProductBalance,
        source: ProductModel.Product,
    ): RequestResult<CommissionModel> {
        // The transfer type is always "NORMAL".
        return bankRestApi.getPaymentCommission(
            RequestPaymentCommission(
                payerId = payerId,
                amount = amount.toAccountFundsDTO(),
                source = source.toRequestDTO(),
                transferType = "NORMAL"
            )
        ).map { it.response.toData() }
    }

    /**
     * Sends only the currency's code string and maps the response part of the reply.
     */
    override suspend fun getPaymentDayLimit(currency: CurrencyIsoCode): RequestResult<UserDayLimitModel> {
        return bankRestApi.getPaymentDayLimit(currency.code).map { it.response.toData() }
    }

    /**
     * The API receives receiverId and then categoryId, the reverse of this method's parameter
     * order, with templateId = null.
     */
    override suspend fun getPaymentForm(
        name: String,
        categoryId: Int,
        receiverId: Int
    ): RequestResult<FormModel> {
        return bankRestApi.getPaymentForm(name, receiverId, categoryId, templateId = null).map {
            it.form.toFormModelData()
        }
    }

    /**
     * getPaymentReceiver and getPaymentReceivers call the same endpoint. This one maps each
     * receiver with toModelData to ReceiverModel; the other uses toDataFull.
     */
    override suspend fun getPaymentReceiver(categoryId: Int): RequestResult<List<ReceiverModel>> {
        return bankRestApi.getPaymentReceivers(categoryId).map {
            it.response.map { receiver -> receiver.toModelData() }
        }
    }

    override suspend fun getPaymentReceivers(categoryId: Int): RequestResult<List<PaymentReceiverModel>> {
        return bankRestApi.getPaymentReceivers(categoryId).map {
            it.response.map { receivers -> receivers.toDataFull() }
        }
    }

    /**
     * On success, the categories are sorted ascending by order, turned into DBO rows, and used to
     * replace the stored list inside map. The returned models come from those same rows. For
     * example, orders 3, 1, 2 are stored and returned as 1, 2, 3.
     */
    override suspend fun getPayments(): RequestResult<List<Payment>> {
        return bankRestApi.getCategories().map {
            val result = it.payments.sortedBy { payment -> payment.order }.map { payment ->
                payment.toDBO()
            }
            // Clearing first keeps rows from earlier replies out of the stored list that
            // savePayments writes next.
            paymentsDb.clearPayments()
            paymentsDb.savePayments(result)
            // The models are built from the sorted DBO rows, so the caller and the stored list
            // share one order.
            result.map { payments -> payments.toData() }
        }
    }

    /**
     * Sorts again on read, so the order does not depend on how paymentsDb returns its rows.
     */
    override suspend fun getPaymentsFromDb(): List<Payment> {
        return paymentsDb.getSavedPayments().sortedBy { it.order }
            .map { it.toData() }
    }

    /**
     * The payment structure is mapped and returned without being stored.
     */
    override suspend fun getPaymentsStructure(): RequestResult<List<PaymentTransfer>> {
        return bankRestApi.getPaymentsStructure().map { it.structure.map { payment -> payment.toData() } }
    }

    /**
     * Asks for suggested amounts for a transfer from source to target. Both ids go as DTOs, and
     * each suggested amount becomes a TransferPreFilledAmountModel.
     */
    override suspend fun getPreFilledAmountsForTransfer(
        source: ProductId,
        target: ProductId
    ): RequestResult<List<TransferPreFilledAmountModel>> {
        return bankRestApi.fetchPreFilledAmountsForTransfer(
            RequestTransferPreFilledAmount(
                source = source.toDTO(),
                target = target.toDTO()
            )
        ).map {
            it.transferPreFilledAmount.map { transfer -> transfer.toModelData() }
        }
    }

    /**
     * Same endpoint as getBalanceCard. contractId, cardId and the product type's enum name are
     * read from productId, so callers that hold a ProductId need not split it.
     */
    override suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean
    ): RequestResult<ProductBalance> {
        return bankRestApi.getProductBalance(
            RequestProductBalance(
                contractId = productId.contractId,
                cardId = productId.cardId,
                productType = productId.productType.name,
                actual = actual
            )
        ).map {
            it.productBalance.toData()
        }
    }

    /**
     * Source-side counterpart of fetchTargetProductList: it calls fetchSourceProductList and sends
     * categoryId instead of exclude.
     */
    override suspend fun getProductListForPayment(params: ProductListRequestParams): RequestResult<List<ProductModel.Product>> {
        return bankRestApi.fetchSourceProductList(
            RequestTransferType(
                transferType = params.transferType,
                categoryId = params.categoryId,
                subType = params.subType
            )
        ).map {
            it.list.map { list -> list.toModelData() }
        }
    }

    /**
     * Maps only the image part of the reply.
     */
    override suspend fun getReceiverImage(receiverId: Int): RequestResult<ImageModel> {
        return bankRestApi.getReceiverImage(receiverId).map { it.image.toData() }
    }

    override suspend fun getRegularPayDetail(actionId: Int): RequestResult<RegularPayDetailModel> {
        return bankRestApi.getRegularPayDetail(actionId).map { it.toModelData() }
    }

    /**
     * Reads the regular pays that getTransferTasks stores through addRegularPays.
     */
    override suspend fun getRegularPayListDbo(): List<Favorite.RegularPay> {
        return paymentsDb.getRegularPays().map { it.toData() }
    }

    override suspend fun getRegularTransferDetail(actionId: Int): RequestResult<RegularTransferDetailModel> {
        return bankRestApi.getRegularTransferDetail(actionId).map { it.toModelData() }
    }

    /**
     * Reads the fast-payment state and maps its fastPayment part. The mapper is imported as
     * toFastPaymentData because several toData mappers are in scope.
     */
    override suspend fun getSbpCards(): RequestResult<FastPaymentModel> {
        return bankRestApi.getStateFastPayment().map {
            it.fastPayment.toFastPaymentData()
        }
    }

    /**
     * Stores a single accrual object rather than a list. getSubscriptionsAccrualsDbo reads it
     * back.
     */
    override suspend fun getSubscriptionsAccruals(): RequestResult<SubscriptionAccrual> {
        return bankRestApi.getSubscriptionsAccruals().also { response ->
            // Cache the fresh accruals locally on success
            response.isSuccess { result ->
                paymentsDb.addSubscriptionAccruals(result.subscriptionAccrual.toDBO())
            }
        }.map { it.subscriptionAccrual.toData() }
    }

    /**
     * The safe call passes null through when paymentsDb has nothing stored.
     */
    override suspend fun getSubscriptionsAccrualsDbo(): SubscriptionAccrual? {
        return paymentsDb.getSubscriptionAccruals()?.toData()
    }

    /**
     * Same store-then-map flow as getAutoPayList, applied to templates.
     */
    override suspend fun getTemplates(): RequestResult<List<Favorite.Template>> {
        return bankRestApi.getTemplates().also { response ->
            // Cache the fresh list locally on success
            response.isSuccess { result ->
                paymentsDb.addTemplates(result.templates.map { template -> template.toDBO() })
            }
        }.map { it.templates.map { templates -> templates.toData() } }
    }

    override suspend fun getTemplatesDbo(): List<Favorite.Template> {
        return paymentsDb.getTemplates().map { it.toData() }
    }

    /**
     * Always requests the "PAYMENT" limit type for id and returns only the limit's minSum as a
     * Double.
     */
    override suspend fun getTransferLimit(id: Int): RequestResult<Double> {
        return bankRestApi.getTransferLimit(
            id = id,
            type = "PAYMENT"
        ).map { it.limit.minSum }
    }

    /**
     * Each recommendation in the reply is mapped; nothing is stored.
     */
    override suspend fun getTransferProductsRecommendation(): RequestResult<List<TransferProductsRecommendationModel>> {
        return bankRestApi.getTransferProductsRecommendations().map { recommendation ->
            recommendation.recommendations.map { it.toData() }
        }
    }

    /**
     * Transfer tasks are stored through addRegularPays and returned as Favorite.RegularPay, so
     * getRegularPayListDbo reads what this method writes.
     */
    override suspend fun getTransferTasks(): RequestResult<List<Favorite.RegularPay>> {
        return bankRestApi.getTransferTasks().also { response ->
            // Cache the fresh list locally on success
            response.isSuccess { result ->
                paymentsDb.addRegularPays(result.transferTasks.map { task -> task.toDBO() })
            }
        }.map { it.transferTasks.map { regularTransfers -> regularTransfers.toData() } }
    }

    /**
     * Same flow for transfers; getTransfersDbo reads back the rows stored here.
     */
    override suspend fun getTransfers(): RequestResult<List<Transfer>> {
        return bankRestApi.getTransfers().also { response ->
            // Cache the fresh list locally on success
            response.isSuccess { result ->
                paymentsDb.addTransfers(result.transfers.map { transfer -> transfer.toDBO() })
            }
        }.map { it.transfers.map { transfer -> transfer.toData() } }
    }

    override suspend fun getTransfersDbo(): List<Transfer> {
        return paymentsDb.getTransfers().map { it.toData() }
    }

    /**
     * The API result is returned directly with no mapping, because its payload is Unit.
     */
    override suspend fun renameRegularPayment(
        actionId: Int,
        newName: String
    ): RequestResult<Unit> {
        return bankRestApi.renameRegularPayment(actionId, newName)
    }

    /**
     * Takes requestId where renameRegularPayment takes actionId; the value goes to the API
     * unchanged.
     */
    override suspend fun renameRegularTransfer(
        requestId: Int,
        newName: String
    ): RequestResult<Unit> {
        return bankRestApi.renameRegularTransfer(requestId, newName)
    }

    /**
     * Runs on Dispatchers.IO. clear is called before addProducts inside the same block, and each
     * product is mapped toModel and then toDBO before being added.
     */
    override suspend fun saveProductsClientToDB(products: List<CardProductModel>) {
        withContext(Dispatchers.IO) {
            productsClientDb.clear()
            productsClientDb.addProducts(productsClientDBO = products.map { it.toModel().toDBO() })
        }
    }

    /**
     * Overload for documents looked up by a Long actionId and a transferDate, both passed by name.
     * It turns a missing file into a failure in the same way as the Int version.
     */
    override suspend fun getOperationDocument(actionId: Long, transferDate: Long): RequestResult<File> {
        return bankRestApi.getOperationDocument(
            actionId = actionId,
            transferDate = transferDate
        ).flatMap { it.document.toDocumentResult() }
    }

    /** The downloader gives no file when it could not save the body: that is a failed request. */
    private fun File?.toDocumentResult(): RequestResult<File> =
        this?.let { RequestResult.Success(it) }
            ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
}
