/*
 * Connects the external-transfer domain interface to the injected BankNetwork client, whose calls
 * all return RequestResult values. Each method either passes its arguments straight to a network
 * call, or first packs domain models into a request DTO. The payload that comes back is turned
 * into domain models through RequestResult.map. The class holds no state besides the network, so
 * its methods can be called in any order and independently of each other.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.repository

import javax.inject.Inject

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalTransferRepository
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.toData
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.model.toInfoDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

class ExternalTransferRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : ExternalTransferRepository {
    /**
     * The network's answer is returned unchanged, with no mapping.
     */
    override suspend fun checkINNisOFP(inn: String): RequestResult<Boolean> {
        return network.checkINNisOFP(inn)
    }

    override suspend fun createExternalTransfer(
        amount: ProductBalance,
        bank: BankModel,
        fee: ProductBalance?,
        inn: String?,
        kpp: String?,
        paymentDescription: String?,
        receiverAccountNumber: String,
        receiverName: String,
        productId: ProductId,
        transferType: TransferTypeSmall?,
        type: TransferTypeBig,
        uip: String?,
        isSaveWithoutPayment: Boolean?,
        templateDetail: TemplateDetail?,
        isUnlimitedTransfer: Boolean,
        fromQR: Boolean
    ): RequestResult<Otp> {
        // The bank fields are copied from the given BankModel. The transferType and type values
        // are sent by their name, and a null fee, template or transferType stays null in the
        // request. For unpaid, the template's own flag wins when a template is given and that flag
        // is non-null. Otherwise isSaveWithoutPayment is used: with no template and
        // isSaveWithoutPayment true, unpaid is true.
        val request = ExternalTransferRequestDTO(
            amount = amount.toAccountFundsDTO(),
            bankId = bank.id,
            bankName = bank.name,
            bik = bank.bik,
            corrAccount = bank.corAccount,
            fee = fee?.toAccountFundsDTO(),
            inn = inn,
            kpp = kpp,
            paymentPurpose = paymentDescription,
            receiverAccountNumber = receiverAccountNumber,
            receiverName = receiverName,
            source = productId.toDTO(),
            template = templateDetail?.toInfoDTO(),
            transferType = transferType?.name,
            type = type.name,
            uip = uip,
            unpaid = templateDetail?.unpaid ?: isSaveWithoutPayment,
            isUnlimitedTransfer = isUnlimitedTransfer,
            byQr = fromQR
        )
        // Only the otp part of the response is kept, converted to the domain Otp by toData.
        return network.createExternalTransfer(request)
            .map { it.otp.toData() }
    }

    override suspend fun createSubscriptionExternalTransfer(
        accrualId: Long,
        fee: ProductBalance,
        address: String,
        period: String,
        source: ProductId,
        documentNumber: String,
        bankId: Long
    ): RequestResult<Otp> {
        // Only the fee is sent, because a GIS accrual is paid for exactly its charged sum.
        val feeDTO = fee.toAccountFundsDTO()
        // Converts the paying product into the source DTO used by the GIS request.
        val fromDTO = source.toDTO()
        // The document number and the address go into the request under their own names.
        val transferDTO = RequestGisExternalTransfer(
            accrualId = accrualId,
            bankId = bankId,
            source = fromDTO,
            documentNumber = documentNumber,
            fee = feeDTO,
            period = period,
            address = address
        )
        // Unlike createExternalTransfer, the whole GIS transfer response is converted with toData
        // to produce the Otp.
        return network.transferToGis(transferDTO).map { it.toData() }
    }

    /**
     * Each bank in the response list is converted to a BankModel, keeping the list order. The name
     * is passed to the network as given.
     */
    override suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>> {
        return network.getExternalBanks(name)
            .map { response -> response.banks.map { it.toData() } }
    }

    override suspend fun getGisSubscriptionsPaymentForm(
        paymentId: Long
    ): RequestResult<GisAccrualModel> {
        // The payment form returned for paymentId is converted into a GisAccrualModel.
        return network.getGisSubscriptionsPaymentForm(paymentId).map { it.toData() }
    }
}
