/*
 * Defines the suspending data contract for transfers between the user's own products. It covers
 * loading source and target product lists, getting conversion rates, the commission, the limit and
 * credit debt, and creating the transfer. Every call wraps its outcome in RequestResult, so
 * callers must unpack success or failure from that wrapper.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferLimit
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferOtp
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate

interface TransferBetweenAccountsRepository {
    suspend fun fetchSourceProductList(
        request: RequestTransferType
    ): RequestResult<List<ProductModel.Product>>

    suspend fun fetchTargetProductList(
        request: RequestTransferType
    ): RequestResult<List<ProductModel.Product>>

    suspend fun convertTransfer(
        source: ProductBalance,
        target: ProductBalance,
    ): RequestResult<ConversionRate>

    /**
     * Converts an amount under a bonus program type instead of between two products, and returns
     * the same ConversionRate shape as convertTransfer.
     */
    suspend fun convertTransferBonus(
        amount: ProductBalance,
        type: BonusProgramType,
    ): RequestResult<ConversionRate>

    /**
     * The fee is passed in separately from the amount, and template may be null. The answer is a
     * TransferOtp, which is either an Otp case with an OTP number or a plain Result.
     */
    suspend fun createInternalTransfer(
        amount: ProductBalance,
        fee: ProductBalance,
        source: ProductId,
        target: ProductId,
        template: TemplateDetail?,
    ): RequestResult<TransferOtp>

    /**
     * type is a plain String rather than an enum, so the compiler does not check which values are
     * valid.
     */
    suspend fun getTransferLimit(id: Int, type: String): RequestResult<TransferLimit>

    suspend fun getCreditDebt(id: Int): RequestResult<CreditDebtModel>

    suspend fun getInternalTransferCommission(
        source: ProductId,
        target: ProductId,
        amount: ProductBalance,
        type: InternalTransferProductType
    ): RequestResult<CommissionModel>
}
