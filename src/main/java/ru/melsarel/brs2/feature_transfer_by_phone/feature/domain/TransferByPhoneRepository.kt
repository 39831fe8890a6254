/*
 * Declares the data operations the transfer-by-phone feature needs. They cover fast-payment
 * availability and state, source banks and cards, recipient lookup by phone, commission and limit
 * queries, creating fast-payment and internal transfers, and recording contact usage. Every method
 * suspends, and all but the last wrap their outcome in RequestResult so callers such as
 * TargetBanksUseCase can branch on success or failure.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain

import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.TransferData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentClientModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalData

interface TransferByPhoneRepository {
    suspend fun checkFastPaymentActivity(): RequestResult<Boolean>
    suspend fun getFastPaymentState(): RequestResult<FastPaymentModel>
    suspend fun getFastPaymentSourceBanks(): RequestResult<List<Bank.BankModel>>
    suspend fun getFastPaymentSourceCards(): RequestResult<List<ProductModel.Product>>
    /**
     * Returns BankModel items, which TargetBanksUseCase converts with toBankModel before showing
     * them.
     */
    suspend fun getFastPaymentTargetBanks(phone: String): RequestResult<List<BankModel>>
    suspend fun getFastPaymentTargetClientBrs(phone: String): RequestResult<FastPaymentClientModel>
    /**
     * Unlike the lookup by phone alone just above, this external lookup also needs the bank and
     * contract identifiers.
     */
    suspend fun getFastPaymentTargetClientExternal(
        mobileNumber: String,
        bankId: String,
        contractId: String
    ): RequestResult<FastPaymentClientModel>

    /**
     * fpsRequestId is nullable, so a commission can be requested without one.
     */
    suspend fun getFastPaymentCommission(
        amount: Double,
        contractId: String,
        fpsRequestId: String?
    ): RequestResult<CommissionModel>

    /**
     * Yields an Otp rather than a finished transfer. The same TransferData type also feeds
     * createInternalTransfer, which answers with OtpWithAdditionalData instead.
     */
    suspend fun createFastPaymentTransfer(data: TransferData): RequestResult<Otp>
    suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel>
    suspend fun getFastPaymentTransferLimits(isMe2Me: Boolean): RequestResult<FastPaymentTransferLimitModel>

    suspend fun getInternalTransferCommission(amount: ProductBalance, value: String, source: ProductId): RequestResult<CommissionModel>

    suspend fun createInternalTransfer(data: TransferData): RequestResult<OtpWithAdditionalData>

    /**
     * Has no RequestResult return value, so callers get no success or failure signal from it.
     */
    suspend fun incrementContactTransferFrequency(phone: String)

}
