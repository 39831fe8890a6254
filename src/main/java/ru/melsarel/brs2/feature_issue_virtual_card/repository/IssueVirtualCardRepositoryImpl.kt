/*
 * Implements the virtual card issue repository on top of BankNetwork. Each method builds or
 * forwards a request, calls one network endpoint, and maps the successful payload to a domain
 * model through RequestResult.map. The class keeps no state beyond the injected client, so its
 * calls do not depend on one another's order.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_issue_virtual_card.domain.IssueVirtualCardRepository
import ru.melsarel.brs2.feature_issue_virtual_card.model.AccountFundsVirtualCardModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.InformationForVirtualCardIssueModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.IssueVirtualCardRequestModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.toData
import ru.melsarel.brs2.feature_issue_virtual_card.model.toDTO
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.external_transfer.request.CheckCardLimitDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class IssueVirtualCardRepositoryImpl @Inject constructor(
    private val network: BankNetwork
): IssueVirtualCardRepository {



    override suspend fun checkCardLimit(
        productId: ProductId,
        amount: ProductBalance
    ): RequestResult<Boolean> {
        // The product id and amount are converted to their DTO forms and wrapped twice, first in
        // CheckCardLimitDTO and then in RequestCheckCardLimit, to form the request body.
        val request = RequestCheckCardLimit(
            CheckCardLimitDTO(
                productId.toDTO(),
                amount.toAccountFundsDTO()
            )
        )
        // Only the isCheckCardLimit flag of the response is kept as the Boolean result.
        return network.checkCardLimit(request).map { it.isCheckCardLimit }
    }


    override suspend fun getInformationForVirtualCardIssue(
        subtype: String
    ): RequestResult<InformationForVirtualCardIssueModel> {
        // The subtype string is forwarded unchanged, and only the nested information object of the
        // response is mapped.
        return network.getInformationForVirtualCardIssue(subtype).map {
            it.information.toData()
        }
    }

    override suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel> {
        // The currency string goes straight to the endpoint, and the nested response object is
        // mapped to UserDayLimitModel.
        return network.getPaymentDayLimit(currency).map { it.response.toData() }
    }

    override suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean
    ): RequestResult<ProductBalance> {
        // ProductId is split into its contract id, card id and product type name, while actual is
        // passed through as given.
        return network.getProductBalance(
            RequestProductBalance(
                contractId = productId.contractId,
                cardId = productId.cardId,
                productType = productId.productType.name,
                actual = actual
            )
        ).map {balance ->
            balance.productBalance.toData()
        }
    }

    override suspend fun getProductList(): RequestResult<List<ProductModel.Product>> {
       // Each source in the response list is mapped to ProductModel.Product, so an empty list from
       // the network gives an empty result list.
       return  network.getVirtualCardSourceList().map {response->
           response.list.map { it.toData() }
       }
    }

    override suspend fun getVirtualCardFee(amountBalance: ProductBalance): RequestResult<AccountFundsVirtualCardModel> {
        // The balance is sent as its currency code and amount as separate arguments, and only the
        // fee part of the response is returned.
        return network.getVirtualCardFee(amountBalance.currency.code,amountBalance.amount).map {
            it.fee.toData()
        }
    }

    override suspend fun issueVirtualCardCreate(request: IssueVirtualCardRequestModel): RequestResult<Otp> {
        // The request model is converted to its DTO, and the result carries only the Otp mapped
        // from the response's otp field.
        return network.issueVirtualCardCreate(request.toDTO()).map { it.otp.toData() }
    }

}
