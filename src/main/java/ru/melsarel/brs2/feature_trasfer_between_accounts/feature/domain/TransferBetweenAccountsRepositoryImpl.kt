/*
 * Adapts the bank network API to the repository for transfers between accounts. Each method builds
 * a request DTO from domain values and makes one suspend call on the injected BankNetwork. It then
 * uses RequestResult.map to turn the response payload into a domain model. The class keeps no
 * state besides the API client, so the methods need no call order.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.model.toInfoDTO
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferOtp
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.toData
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.toTransferOtp
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.InternalTransferProductType
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

class TransferBetweenAccountsRepositoryImpl @Inject constructor(private val bankRestApi: BankNetwork):
    TransferBetweenAccountsRepository {
    /**
     * Takes the list out of the response wrapper and converts each entry with toData, so callers
     * get domain products rather than the DTO; the target variant below does the same on its own
     * endpoint.
     */
    override suspend fun fetchSourceProductList(request: RequestTransferType) =
        bankRestApi.fetchSourceProductList(request).map { it.list.map { it.toData() } }

    override suspend fun fetchTargetProductList(request: RequestTransferType) =
        bankRestApi.fetchTargetProductList(request).map { it.list.map { it.toData() } }

    /**
     * Passes the product id and type string through unchanged and keeps only the limit field of
     * the response.
     */
    override suspend fun getTransferLimit(id: Int, type: String) =
        bankRestApi
            .getTransferLimit(id, type)
            .map { it.limit.toData() }

    /**
     * Starts a transfer between the customer's own products and yields the OTP data from the
     * response, converted with toTransferOtp.
     */
    override suspend fun createInternalTransfer(
        amount: ProductBalance,
        fee: ProductBalance,
        source: ProductId,
        target: ProductId,
        template: TemplateDetail?
    ): RequestResult<TransferOtp> = bankRestApi.createInternalTransfer(
        RequestCreateInternalTransfer(
            amount = amount.toDTO(),
            fee = fee.toDTO(),
            source = source.toDTO(),
            target = target.toDTO(),
            targetType = "SELF",
            unpaid = template?.unpaid,
            template = template?.toInfoDTO()
        )
    ).map { it.transferOtp.toTransferOtp() }

    override suspend fun convertTransfer(source: ProductBalance, target: ProductBalance) =
        bankRestApi.convertTransfer(
            RequestTransferConversation(
                source.toDTO(),
                target.toDTO()
            ),
            null
        ).map { it.conversation.toData() }

    /**
     * Only the numeric amount and the bonus program name are sent, so the currency held in the
     * balance is not part of the request.
     */
    override suspend fun convertTransferBonus(
        amount: ProductBalance,
        type: BonusProgramType
    ) = bankRestApi.convertTransferBonus(
        RequestBonusConversion(
            amount.amount.toInt(),
            type.name
        )
    ).map { it.response.toData() }

    override suspend fun getInternalTransferCommission(
        source: ProductId,
        target: ProductId,
        amount: ProductBalance,
        type: InternalTransferProductType
    ) = bankRestApi.getInternalTransferCommission(
        RequestCommissionTransferInternal(
            source.toDTO(),
            target.toDTO(),
            ProductBalanceDTO(
                amount.amount,
                amount.currency.code,
                null
            ),
            type.name,
        )
    ).map { it.commission.toData() }

    /**
     * Keeps only the info field of the credit debt response.
     */
    override suspend fun getCreditDebt(id: Int) =
        bankRestApi.getCreditDebt(id).map { it.info.toData() }
}
