/*
 * Declares the suspending data operations behind a transfer abroad by requisites: searching
 * external banks by name, reading the user's day limit for a currency, and creating the transfer.
 * Each operation returns its value wrapped in RequestResult, and creating a transfer yields an
 * Otp.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

interface TransferAbroadByRequisitesRepository {
    suspend fun getExternalBanks(
        name: String
    ): RequestResult<List<BankModel>>

    suspend fun getPaymentDayLimit(
        currency: String
    ): RequestResult<UserDayLimitModel>

    /**
     * Only amount, bank, receiverAccountNumber, receiverName, productId and type are required.
     * Fee, paymentPurpose and transferType default to null, so callers using named arguments can
     * leave them out.
     */
    suspend fun createExternalTransfer(
        amount: ProductBalance,
        bank: BankModel,
        fee: ProductBalance? = null,
        paymentPurpose: String? = null,
        receiverAccountNumber: String,
        receiverName: String,
        productId: ProductId,
        transferType: TransferTypeSmall? = null,
        type: TransferTypeBig,
    ): RequestResult<Otp>
}
