/*
 * Implements the transfer repository on top of BankNetwork. Each method makes one network call and
 * maps the RequestResult payload into domain models with toData mappers. The class keeps no state
 * besides bankNetwork, so the calls need no particular order.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.repository

import javax.inject.Inject

import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.TransferAbroadByRequisitesRepository
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeSmall

internal class TransferAbroadByRequisitesRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
) : TransferAbroadByRequisitesRepository {

    /**
     * Returns the day limit for the given currency string, converted from the response's response
     * field.
     */
    override suspend fun getPaymentDayLimit(
        currency: String
    ): RequestResult<UserDayLimitModel> {
        return bankNetwork
            .getPaymentDayLimit(
                currency = currency,
            )
            .map { it.response.toData() }
    }

    override suspend fun getExternalBanks(
        name: String,
    ): RequestResult<List<BankModel>> {
        // The name is passed to the server as given. Each bank in the response's banks list is
        // converted one by one, so an empty list stays empty.
        return bankNetwork
            .getExternalBanks(
                name = name,
            )
            .map { model ->
                model
                    .banks
                    .map {
                        it.toData()
                    }
            }
    }

    /**
     * Builds an ExternalTransferRequestDTO from the domain values and returns the Otp the server
     * replies with. The bank is sent only by its id and the product as a ProductId DTO. The type
     * must always be present and is sent by its enum name.
     */
    override suspend fun createExternalTransfer(
        amount: ProductBalance,
        bank: BankModel,
        fee: ProductBalance?,
        paymentPurpose: String?,
        receiverAccountNumber: String,
        receiverName: String,
        productId: ProductId,
        transferType: TransferTypeSmall?,
        type: TransferTypeBig,
    ): RequestResult<Otp> {

        // fee may be null and is then sent as null, as is
        // transferType, whose enum name is sent as text.
        val dto = ExternalTransferRequestDTO(
            amount = amount.toAccountFundsDTO(),
            bankId = bank.id,
            fee = fee?.toAccountFundsDTO(),
            paymentPurpose = paymentPurpose,
            receiverAccountNumber = receiverAccountNumber,
            receiverName = receiverName,
            source = productId.toDTO(),
            transferType = transferType?.name,
            type = type.name,
        )

        // Only the response's otp field is kept and converted with toData; the rest of the
        // response is dropped.
        return bankNetwork.createExternalTransfer(dto)

            .map { response -> response.otp.toData() }

    }

}
