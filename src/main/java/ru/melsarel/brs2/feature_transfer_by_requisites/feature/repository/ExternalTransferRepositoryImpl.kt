/*
 * Builds outgoing external transfer requests and adapts the bank network's responses into domain
 * models, backing the external transfer repository. Each method makes exactly one call on the
 * injected BankNetwork and passes the returned RequestResult through map with a small converter.
 * No state is shared between calls apart from the network instance, so the methods can be called
 * in any order.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.model.toInfoDTO
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferRepository
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.ExternalTransferClientInfo
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.FullClientNameModel
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

/**
 * Receives BankNetwork through injection and keeps no other fields.
 */
internal class ExternalTransferRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : ExternalTransferRepository {
    /**
     * Flattens the arguments into one ExternalTransferRequestDTO, taking id, name, bik and
     * correspondent account from the bank and sending both transfer type enums by their names. The
     * response's otp is converted to Otp.
     */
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
        isUnlimitedTransfer: Boolean
    ): RequestResult<Otp> {
        // Fee, template and small transfer type become null in the request when not supplied. For
        // unpaid, ?: falls back only on null: a template with unpaid false and
        // isSaveWithoutPayment true sends false, while no template sends true.
        return network.createExternalTransfer(
            ExternalTransferRequestDTO(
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
                // A template's unpaid flag takes precedence over the explicit value
                unpaid = templateDetail?.unpaid ?: isSaveWithoutPayment,
                isUnlimitedTransfer = isUnlimitedTransfer
            )
        ).map { it.otp.toData() }
    }

    override suspend fun getExternalBanks(name: String): RequestResult<List<BankModel>> {
        // The search name is forwarded unchanged, and each bank in the response is converted in
        // its original order. An empty bank list yields an empty list.
        return network.getExternalBanks(name).map { response ->
            response.banks.map { it.toData() }
        }
    }

    override suspend fun getExternalTransferClientInfo(): RequestResult<ExternalTransferClientInfo> {
        // Only the response's info field is converted; any other fields of the response are
        // dropped.
        return network.getExternalTransferClientInfo().map { response ->
            response.info.toData()
        }
    }

    override suspend fun getFioClient(): RequestResult<FullClientNameModel> {
        // Only the fio field of the response is converted into FullClientNameModel.
        return network.getFioClient().map { response ->
            response.fio.toData()
        }
    }
}
