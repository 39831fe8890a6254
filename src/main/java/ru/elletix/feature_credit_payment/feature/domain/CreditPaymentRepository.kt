/*
 * Declares the suspending operations behind the credit payment flow: listing target products,
 * quoting internal and external commissions, creating internal transfers, checking a P2P transfer,
 * confirming a transfer by id and loading the card external commission offer. Every method returns
 * a RequestResult, and the use cases in this package return these results without unwrapping them.
 */
package ru.elletix.feature_credit_payment.feature.domain

import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.response.CardTransferResultModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds

interface CreditPaymentRepository {
    /**
     * Callers may omit both arguments. In that case transferType is
     * TransferTypeEnum.NOT_IMPLEMENTED and subType is null.
     */
    suspend fun fetchTargetProductList(
        transferType: TransferTypeEnum = TransferTypeEnum.NOT_IMPLEMENTED,
        subType: String? = null,
    ): RequestResult<List<ProductModel.Product>>

    /**
     * Получить комиссию для перевода внутри системы
     * */
    suspend fun getInternalTransferCommission(
        source: ProductId,
        target: ProductId,
        amount: ProductBalance,
        type: InternalTransferProductType,
    ): RequestResult<CommissionModel>


    /**
     * Получить комиссию для перевода на стороннюю сущность
     * */
    suspend fun getExternalTransferCommission(
        params: ProductsTransferParams,
    ): RequestResult<CommissionModel>

    /**
     *  подтвердить перевод
     * */
    suspend fun confirmTransfer(transactionId: String): RequestResult<Any>

    /**
     * Both internal-transfer creators take the same params and differ only in their result, Otp or
     * Otp3ds. Their use cases fix type and targetType before calling them.
     */
    suspend fun createInternalTransfer(params: ProductsTransferParams): RequestResult<Otp>
    suspend fun createInternalTransfer3ds(params: ProductsTransferParams): RequestResult<Otp3ds>

    /**
     * Проверить можно ли вообще сделать перевод по введеным параметрам
     * */
    suspend fun checkP2PTransfer(params: ProductsTransferParams): RequestResult<CardTransferResultModel>

    /**
     * Takes no parameters, so GetCardExternalTransferOfertUseCase takes a Unit input for this
     * call.
     */
    suspend fun getCardExternalCommissionOffer(): RequestResult<CardExternalTransferOfert>


}
