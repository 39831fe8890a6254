/*
 * Declares the suspend calls this feature makes to its data layer: creating a free-form or
 * accrual-based external transfer, searching banks by name, loading an accrual payment form and
 * checking an INN. Every call returns a RequestResult, and both create calls yield an Otp on
 * success.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

interface ExternalTransferRepository {
    /**
     * Only amount, bank, receiverAccountNumber, receiverName, productId, type and templateDetail
     * must be passed. templateDetail is nullable but has no default, so every caller must pass it,
     * even as null. isUnlimitedTransfer and fromQR default to false.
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
        templateDetail: TemplateDetail?,
        isUnlimitedTransfer: Boolean = false,
        fromQR: Boolean = false,
    ): RequestResult<Otp>

    suspend fun createSubscriptionExternalTransfer(
        accrualId: Long,
        fee: ProductBalance,
        address: String, period: String,
        source: ProductId,
        documentNumber: String,
        bankId: Long
    ): RequestResult<Otp>

    suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>>

    suspend fun getGisSubscriptionsPaymentForm(paymentId: Long): RequestResult<GisAccrualModel>

    suspend fun checkINNisOFP(inn: String): RequestResult<Boolean>
}
