/*
 * Declares the data operations behind transfers by requisites: a bank lookup by string, two reads
 * of client data and the creation of a transfer. Each suspends and wraps its value in
 * RequestResult, so callers handle success and failure through that type. Each use case in this
 * package delegates to exactly one of these methods.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.ExternalTransferClientInfo
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.FullClientNameModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

interface ExternalTransferRepository {

    suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>>

    suspend fun getExternalTransferClientInfo(): RequestResult<ExternalTransferClientInfo>

    suspend fun getFioClient(): RequestResult<FullClientNameModel>

    /**
     * amount, bank, receiverAccountNumber, receiverName, productId, type and isUnlimitedTransfer
     * have no defaults, and every other argument defaults to null. CreateExternalTransferUseCase
     * passes all arguments by name, so the parameter order here can change without breaking that
     * call.
     */
    suspend fun createExternalTransfer(
        amount: ProductBalance,
        bank: BankModel,
        fee: ProductBalance? = null,
        inn: String? = null,
        kpp: String? = null,
        paymentDescription: String? = null,
        receiverAccountNumber: String,
        receiverName: String,
        productId: ProductId,
        transferType: TransferTypeSmall? = null,
        type: TransferTypeBig,
        uip: String? = null,
        isSaveWithoutPayment: Boolean? = null,
        templateDetail: TemplateDetail? = null,
        isUnlimitedTransfer: Boolean
    ): RequestResult<Otp>
}
